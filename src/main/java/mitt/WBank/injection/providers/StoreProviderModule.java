/*
 * Builds ApiClient-backed EventSink instances for three store roles from a shared name and a flag
 * that can drop the HeaderUpdater. The three create methods have identical bodies, so each returns
 * a new ApiClient with the same name whichever role is asked for.
 */
package mitt.WBank.injection.providers;

import android.content.Context;

import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public class StoreProviderModule {

    /**
     * Package-private and mutable, and passed unchanged as the second ApiClient argument, so a
     * change here affects stores built afterwards.
     */
    String name;
    // When set, stores are built without a header updater.
    private boolean skipManager;

    public StoreProviderModule(String name, boolean skipHeaderManager) {
        this.name = name;
        this.skipManager = skipHeaderManager;
    }

    EventSink createPrimaryStore(Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater headerUpdater) {
        // With skipManager true the given headerUpdater is ignored and null is passed instead;
        // otherwise it is passed through as is.
        return skipManager
                ? new ApiClient(context, name, deserializer, serializer, null)
                : new ApiClient(context, name, deserializer, serializer, headerUpdater);
    }

    EventSink createSecondaryStore(Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater headerUpdater) {
        return skipManager
                ? new ApiClient(context, name, deserializer, serializer, null)
                : new ApiClient(context, name, deserializer, serializer, headerUpdater);
    }

    EventSink createTertiaryStore(Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater headerUpdater) {
        return skipManager
                ? new ApiClient(context, name, deserializer, serializer, null)
                : new ApiClient(context, name, deserializer, serializer, headerUpdater);
    }
}
