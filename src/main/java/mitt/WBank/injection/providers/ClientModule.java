/*
 * Builds EventSink objects as ApiClient instances that share one name and, unless skipTracker is
 * set, the HeaderUpdater passed in. ClientModuleFirstFactory calls createCache and
 * ClientModuleSecondFactory calls createFallbackCache.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public class ClientModule {
    String name;
    /**
     * When true, both create methods pass null in place of the tracker argument, so any
     * HeaderUpdater handed to them is ignored.
     */
    private boolean skipTracker;
    public ClientModule(String name, boolean skipTracker){
        this.name = name;
        this.skipTracker = skipTracker;
    }

    /**
     * Each call constructs a new ApiClient, so callers never share an instance through this
     * method.
     */
    EventSink createCache(Context context, Deserializer settings, Serializer logger, HeaderUpdater tracker) {
        if (skipTracker) {
            return new ApiClient(context, this.name, settings, logger, null);
        } else {
            return new ApiClient(context, this.name, settings, logger, tracker);
        }
    }

    /**
     * Takes the same arguments and follows the same branch on skipTracker as createCache, and also
     * returns a new ApiClient on every call.
     */
    EventSink createFallbackCache(Context context, Deserializer settings, Serializer logger, HeaderUpdater tracker) {
        if (skipTracker) {
            return new ApiClient(context, this.name, settings, logger, null);
        } else {
            return new ApiClient(context, this.name, settings, logger, tracker);
        }
    }
}
