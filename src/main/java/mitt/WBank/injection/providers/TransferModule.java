/*
 * Builds ApiClient objects, typed as EventSink, for the two transfer factories from a name and a
 * skip flag set once at construction. With the flag set, null goes in place of the HeaderUpdater.
 * Both create methods have the same body and return a fresh client per call, so the two factories
 * never share an instance.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public class TransferModule {
    String name;
    private boolean skipManager;

    /**
     * Both values are fixed and apply to every client this module creates.
     */
    public TransferModule(String name, boolean skipManager) {
        this.name = name;
        this.skipManager = skipManager;
    }


    // The header updater is left out when skipManager is set
    EventSink createTransfer(Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater manager) {
        if(skipManager)return new ApiClient(context, name, deserializer, serializer, null);
        return new ApiClient(context, name, deserializer, serializer, manager);
    }

        /**
         * Same body as createTransfer; the result is a separate new client.
         */
        EventSink createSecondaryTransfer(Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater manager) {
        if(skipManager)return new ApiClient(context, name, deserializer, serializer, null);
        return new ApiClient(context, name, deserializer, serializer, manager);
    }

}
