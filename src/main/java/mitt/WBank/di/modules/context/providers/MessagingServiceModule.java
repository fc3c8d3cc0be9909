/*
 * Holds a service name and a flag, both set in the constructor, and builds a new ApiClient on each
 * request from a Context, a codec pair and a header updater. The flag decides whether the header
 * updater reaches the client. Both provide methods apply the same rule; they differ only in which
 * factory calls them and which codec pair that factory supplies.
 */
package mitt.WBank.di.modules.context.providers;

import android.content.Context;

import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Builds the two clients of the remote public messages graph: one for the messages and one for
 * the pin verification. Both use the base URL and the flag fixed at construction.
 */
public class MessagingServiceModule {

    /**
     * This field is package-private and not final, so code in this package can change it after
     * construction. Clients built after such a change get the new name as their second ApiClient
     * argument.
     */
    String serviceName;

    // When set, clients are built without the header updater
    private boolean skipManager;

    public MessagingServiceModule(String serviceName, boolean skipManager) {
        this.serviceName = serviceName;
        this.skipManager = skipManager;
    }

    /**
     * Client for the public messages. Each call returns a new ApiClient; when skipManager is set
     * ApiClient receives null instead of the header updater.
     */
    EventSink provideMessagingService(Context context, Deserializer deserializer, Serializer serializer,
                                      HeaderUpdater headerUpdater) {
        // The header updater is still a parameter, so both branches share one signature. When the
        // flag is set, the updater is dropped and null is passed in its place.
        if (skipManager) {
            return new ApiClient(context, serviceName, deserializer, serializer, null);
        }
        // Reached only when skipManager is false. Here the updater from the caller goes to the
        // client as given.
        return new ApiClient(context, serviceName, deserializer, serializer, headerUpdater);
    }

    /**
     * Same construction as provideMessagingService, for the client that carries its own codec
     * pair.
     */
    EventSink provideMessagingServiceAlt(Context context, Deserializer deserializer, Serializer serializer,
                                         HeaderUpdater headerUpdater) {
        // This copies the rule of provideMessagingService. Changing one method without the other
        // would make the two clients treat the header updater differently.
        if (skipManager) {
            return new ApiClient(context, serviceName, deserializer, serializer, null);
        }
        return new ApiClient(context, serviceName, deserializer, serializer, headerUpdater);
    }
}
