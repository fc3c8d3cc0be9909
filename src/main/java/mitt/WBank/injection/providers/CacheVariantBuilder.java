/*
 * Holds a name and a flag, and builds EventSink objects as new ApiClient instances from a context,
 * a deserializer, a serializer and a HeaderUpdater. It has four build methods with identical
 * bodies, so each returns an ApiClient configured the same way. VariantAFactory, VariantBFactory,
 * VariantCFactory and VariantDFactory each call one of them.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public class CacheVariantBuilder {
    /**
     * Passed to every ApiClient as its second constructor argument. It is not checked for null or
     * empty here.
     */
    String cacheName;
    /**
     * Fixed at construction. When true, every build method passes null instead of the given
     * HeaderUpdater.
     */
    private boolean skipManager;

    public CacheVariantBuilder(String cacheName, boolean skipManager) {
        this.cacheName = cacheName;
        this.skipManager = skipManager;
    }


    /**
     * Backs VariantAFactory. buildSecondary backs VariantBFactory, buildTertiary backs
     * VariantCFactory and buildQuaternary backs VariantDFactory.
     */
    EventSink buildCache(Context context, Deserializer settings, Serializer storage, HeaderUpdater manager) {
        if (skipManager)
            return new ApiClient(context, cacheName, settings, storage, null);
        return new ApiClient(context, cacheName, settings, storage, manager);
    }

    EventSink buildSecondary(Context context, Deserializer settings, Serializer storage, HeaderUpdater manager) {
        if (skipManager)
            return new ApiClient(context, cacheName, settings, storage, null);
        return new ApiClient(context, cacheName, settings, storage, manager);
    }

    EventSink buildTertiary(Context context, Deserializer settings, Serializer storage, HeaderUpdater manager) {
        if (skipManager)
            return new ApiClient(context, cacheName, settings, storage, null);
        return new ApiClient(context, cacheName, settings, storage, manager);
    }

    EventSink buildQuaternary(Context context, Deserializer settings, Serializer storage, HeaderUpdater manager) {
        if (skipManager)
            return new ApiClient(context, cacheName, settings, storage, null);
        return new ApiClient(context, cacheName, settings, storage, manager);
    }

}
