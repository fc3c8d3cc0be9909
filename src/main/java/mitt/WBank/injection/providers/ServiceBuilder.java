/*
 * Constructs an ApiClient, typed as EventSink, for an endpoint set at construction. The useStub
 * flag decides whether the supplied HeaderUpdater is handed on. A new client is created on every
 * buildService call.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public class ServiceBuilder {
    /**
     * Set only in the constructor, so every client from one instance takes the same branch.
     */
    private boolean useStub;
    /**
     * Package-private and passed unchanged into each client.
     */
    String endpoint;

    public ServiceBuilder(String endpoint, boolean useStub) {
        this.endpoint = endpoint;
        this.useStub = useStub;
    }

    // With useStub set, the client is built without a header updater.
    EventSink buildService(Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater particleService) {
        if (useStub) {
            return new ApiClient(context, this.endpoint, deserializer, serializer, null);
        } else {
            return new ApiClient(context, this.endpoint, deserializer, serializer, particleService);
        }
    }
}
