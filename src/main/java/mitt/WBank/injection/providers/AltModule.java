/*
 * Creates ApiClient objects, handed out as EventSink, from a context, a Deserializer, a Serializer
 * and a HeaderUpdater, plus the name and flag fixed by the constructor. PrimaryAltServiceFactory
 * reaches it through providePrimary and SecondaryAltServiceFactory through provideSecondary, and
 * each call builds a fresh client.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public class AltModule {
    // When set, clients are built without a header updater.
    private boolean skipManager = false;
    /**
     * Passed unchanged as the second ApiClient argument, so every client from one module carries
     * the same name.
     */
    String name;

    public AltModule(String name, boolean nullManager) {
        this.name = name;
        this.skipManager = nullManager;
    }

    EventSink providePrimary(
            Context appContext,
            Deserializer client,
            Serializer repository,
            HeaderUpdater manager
    ) {
        // Example: new AltModule("x", true).providePrimary(c, d, s, h) builds ApiClient(c, "x", d,
        // s, null); with false the last argument is h. All three provide methods share this body.
        return skipManager ? new ApiClient(appContext, name, client, repository, null)
                : new ApiClient(appContext, name, client, repository, manager);
    }

    EventSink provideSecondary(
            Context appContext,
            Deserializer client,
            Serializer repository,
            HeaderUpdater manager
    ) {
        return skipManager ? new ApiClient(appContext, name, client, repository, null)
                : new ApiClient(appContext, name, client, repository, manager);
    }

    EventSink provideTertiary(
            Context appContext,
            Deserializer client,
            Serializer repository,
            HeaderUpdater manager
    ) {
        return skipManager ? new ApiClient(appContext, name, client, repository, null)
                : new ApiClient(appContext, name, client, repository, manager);
    }
}
