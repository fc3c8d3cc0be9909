/*
 * Builds ApiClient instances, typed as EventSink, for one endpoint fixed at construction. The
 * useStub flag, also fixed at construction, decides whether the caller's HeaderUpdater reaches the
 * client. buildLiveService and buildSecureService apply the same rule, so their results differ
 * only in the arguments the caller passes.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public class AltServiceBuilder {
    /**
     * No setter exists, so every client from one builder takes the same branch.
     */
    private boolean useStub;
    /**
     * Package-private and passed unchanged into every ApiClient built here.
     */
    String endpoint;

    public AltServiceBuilder(String endpoint, boolean useStub) {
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
     * A new ApiClient is constructed on each call, so repeated calls never share a client.
     */
    EventSink buildSecureService(Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater particleService) {
        if (useStub) {
            return new ApiClient(context, this.endpoint, deserializer, serializer, null);
        } else {
            return new ApiClient(context, this.endpoint, deserializer, serializer, particleService);
        }
    }
}
