/*
 * Builds an EventSink as a new ApiClient from a context, a deserializer, a serializer and a
 * HeaderUpdater, under a name fixed at construction. A flag, also set once, decides whether the
 * HeaderUpdater is passed on or dropped.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public class CacheBuilder {
    String cacheName;
    private boolean skipManager;

    public CacheBuilder(String cacheName, boolean skipManager) {
        this.cacheName = cacheName;
        this.skipManager = skipManager;
    }

    EventSink buildCache(Context context,
                         Deserializer settings,
                         Serializer storage,
                         HeaderUpdater manager) {

        // When skipManager is true, the manager argument is ignored and the ApiClient receives
        // null in its place.
        if (skipManager) {
            return new ApiClient(context, cacheName, settings, storage, null);
        }


        return new ApiClient(context, cacheName, settings, storage, manager);
    }

}
