/*
 * Builds ApiClient instances, typed as EventSink, for one endpoint and one useStub setting, both
 * fixed at construction. buildLiveService and buildSecureService share the same branch on useStub:
 * when it is true, the HeaderUpdater is replaced by null. Their results therefore differ only in
 * the arguments each caller passes. Both methods construct a new client per call.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public class ServiceBuilderPair {
    /**
     * Has no setter, so the choice is the same for every client built from one instance.
     */
    private boolean useStub;
    /**
     * Package-private and passed unchanged into every client.
     */
    String endpoint;

    public ServiceBuilderPair(String endpoint, boolean useStub) {
        this.endpoint = endpoint;
        this.useStub = useStub;
    }

    // With useStub set, the client is built without a header updater.
    EventSink buildLiveService(Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater particleService) {
        if (useStub) {
            return new ApiClient(context, this.endpoint, deserializer, serializer, null);
        } else {
            return new ApiClient(context, this.endpoint, deserializer, serializer, particleService);
        }
    }

    /**
     * Gives the same result as buildLiveService for identical arguments.
     */
    EventSink buildSecureService(Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater particleService) {
        if (useStub) {
            return new ApiClient(context, this.endpoint, deserializer, serializer, null);
        } else {
            return new ApiClient(context, this.endpoint, deserializer, serializer, particleService);
        }
    }
}
