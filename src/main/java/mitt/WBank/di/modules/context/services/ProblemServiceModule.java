/*
 * Builds the network client for the send-problem flow. A service name and a skipManager flag are
 * fixed in the constructor. ProblemServiceModuleFactory then calls provideProblemService, which
 * combines them with the Context, codecs and header updater it is given into a new ApiClient.
 */
package mitt.WBank.di.modules.context.services;

import android.content.Context;

import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Builds the client of the remote send-problem graph. The base URL and the flag are fixed at
 * construction, so every client from one instance talks to the same server.
 */
public class ProblemServiceModule {

    /**
     * Passed as the second ApiClient argument. It is package-private and not final, so code in
     * this package can reassign it, and only clients built afterwards pick up the change.
     */
    String serviceName;

    // When set, clients are built without the header updater
    private boolean skipManager;

    public ProblemServiceModule(String serviceName, boolean skipManager) {
        this.serviceName = serviceName;
        this.skipManager = skipManager;
    }

    /**
     * Each call returns a new ApiClient. When skipManager is set the header updater is still
     * passed in but ApiClient receives null, so requests go out without extra headers.
     */
    EventSink provideProblemService(Context context, Deserializer deserializer, Serializer serializer,
                                    HeaderUpdater headerUpdater) {
        // The two constructor calls differ only in the last argument, so any change to the other
        // four must be made in both.
        if (skipManager) {
            return new ApiClient(context, serviceName, deserializer, serializer, null);
        }
        return new ApiClient(context, serviceName, deserializer, serializer, headerUpdater);
    }
}
