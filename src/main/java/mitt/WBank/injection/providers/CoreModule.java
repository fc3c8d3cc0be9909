/*
 * Every provide method builds a new ApiClient, exposed as EventSink, from the given context,
 * Deserializer and Serializer plus the stored name. The HeaderUpdater is passed on only when the
 * flag is off. PrimaryServiceFactory, SecondaryServiceFactory2, TertiaryServiceFactory2 and
 * QuaternaryServiceFactory each call one of the four methods, whose bodies are identical, so they
 * differ only in which factory uses them.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public class CoreModule {
    // When set, clients are built without a header updater.
    private boolean skipManager = false;
    String name;

    /**
     * The flag replaces the field's false default, and nothing in the class changes it afterwards,
     * so one module instance gives every client the same header choice.
     */
    public CoreModule(String name, boolean nullManager) {
        this.name = name;
        this.skipManager = nullManager;
    }

    EventSink providePrimary(
            Context appContext,
            Deserializer client,
            Serializer repository,
            HeaderUpdater manager
    ) {
        // With skipManager set, even a non-null manager is dropped, though the factories still
        // resolve it from its provider before calling in.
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

    EventSink provideQuaternary(
            Context appContext,
            Deserializer client,
            Serializer repository,
            HeaderUpdater manager
    ) {
        return skipManager ? new ApiClient(appContext, name, client, repository, null)
                : new ApiClient(appContext, name, client, repository, manager);
    }
}
