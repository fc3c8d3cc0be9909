/*
 * Builds ApiClient instances, typed as EventSink, for one service name through three creators
 * whose bodies are identical. Each creator takes a Context, a Deserializer, a Serializer and a
 * HeaderUpdater. The skipManager flag, fixed at construction, decides whether that updater reaches
 * the client.
 */
package mitt.WBank.injection.providers;

import android.content.Context;

import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.http.ApiClient;

public class PrimaryServiceModule {

    /**
     * Passed unchanged to every client this module creates, so all three creators use the same
     * name.
     */
    String serviceName;

    // When set, clients are built without the header updater
    private boolean skipManager;

    /**
     * Both settings are fixed here and apply to every client built afterwards.
     */
    public PrimaryServiceModule(String serviceName, boolean skipManager) {
        this.serviceName = serviceName;
        this.skipManager = skipManager;
    }

    EventSink createPrimaryClient(Context context,
                                  Deserializer deserializer,
                                  Serializer serializer,
                                  HeaderUpdater headerUpdater) {
        // For example, a module constructed with (name, true) yields clients whose updater is null
        // even when a HeaderUpdater is injected, while (name, false) forwards the injected one.
        if (skipManager) {
            return new ApiClient(context, serviceName, deserializer, serializer, null);
        } else {
            return new ApiClient(context, serviceName, deserializer, serializer, headerUpdater);
        }
    }

    EventSink createBackupClient(Context context,
                                  Deserializer deserializer,
                                  Serializer serializer,
                                  HeaderUpdater headerUpdater) {
        if (skipManager) {
            return new ApiClient(context, serviceName, deserializer, serializer, null);
        } else {
            return new ApiClient(context, serviceName, deserializer, serializer, headerUpdater);
        }
    }

    EventSink createFallbackClient(Context context,
                                  Deserializer deserializer,
                                  Serializer serializer,
                                  HeaderUpdater headerUpdater) {
        if (skipManager) {
            return new ApiClient(context, serviceName, deserializer, serializer, null);
        } else {
            return new ApiClient(context, serviceName, deserializer, serializer, headerUpdater);
        }
    }
}
