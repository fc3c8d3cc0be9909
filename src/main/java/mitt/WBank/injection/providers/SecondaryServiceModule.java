/*
 * Creates an ApiClient for the configured service name each time createSecondaryClient is called.
 * The HeaderUpdater is passed through or replaced with null, as skipManager dictates.
 */
package mitt.WBank.injection.providers;

import android.content.Context;

import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.http.ApiClient;

public class SecondaryServiceModule {

    String serviceName;

    // When set, clients are built without the header updater
    private boolean skipManager;

    public SecondaryServiceModule(String serviceName, boolean skipManager) {
        this.serviceName = serviceName;
        this.skipManager = skipManager;
    }

    EventSink createSecondaryClient(Context context,
                                    Deserializer deserializer,
                                    Serializer serializer,
                                    HeaderUpdater headerUpdater) {
        // For example, a module built as (name, true) hands null to ApiClient even when a
        // HeaderUpdater is supplied, while (name, false) forwards it as given.
        if (skipManager) {
            return new ApiClient(context, serviceName, deserializer, serializer, null);
        } else {
            return new ApiClient(context, serviceName, deserializer, serializer, headerUpdater);
        }
    }
}
