/*
 * Builds EventSink objects as new ApiClient instances from a context, a deserializer, a serializer
 * and a HeaderUpdater, using a name and a skip flag fixed at construction. Its three build methods
 * share one body, and VariantTwoFactory calls buildCache.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public class CacheVariantBuilderTwo {
    String cacheName;
    /**
     * When true, each build method hands null to ApiClient in place of the HeaderUpdater it was
     * given.
     */
    private boolean skipManager;

    public CacheVariantBuilderTwo(String cacheName, boolean skipManager) {
        this.cacheName = cacheName;
        this.skipManager = skipManager;
    }


    /**
     * Returns a distinct ApiClient on every call, because each branch constructs a new one.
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

}
