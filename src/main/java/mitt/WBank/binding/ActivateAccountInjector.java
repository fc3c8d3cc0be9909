/*
 * Injects an ActivateAccountActivity, building a new component on every call to inject. The
 * activity itself is passed as the context to either graph. The local graph adds database and
 * notification modules. The remote graph adds a service builder for a fixed gateway and a core
 * module. Each field keeps only the graph from the latest call of its kind.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Activties.ActivateAccountActivity;
import mitt.WBank.di.activateaccount.ActivateAccountComponent;
import mitt.WBank.di.activateaccount.ActivateAccountMembersInjector;
import mitt.WBank.di.activateaccount.DaggerActivateAccountComponent;
import mitt.WBank.di.activateaccount.DaggerActivateAccountLegacyComponent;
import mitt.WBank.di.factory.CoreModule;
import mitt.WBank.di.application.NotificationModule2;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.providers.ServiceBuilder;

public class ActivateAccountInjector {
    static ActivateAccountInjector instance;
    /**
     * Latest remote graph, replaced on every injectRemote call.
     */
    ActivateAccountMembersInjector component;
    /**
     * Latest local graph, replaced on every injectLocal call.
     */
    ActivateAccountComponent urlComponent;

    public static ActivateAccountInjector getInstance() {
        if (instance == null)
            instance = new ActivateAccountInjector();
        return instance;
    }

    void injectLocal(ActivateAccountActivity activity) {
        // No cache check here, so each call gets fresh database and notification module instances.
        urlComponent = DaggerActivateAccountLegacyComponent.builder().contextModule(new ContextModule(activity))
                .databaseModule(new DatabaseModule()).notificationModule2(new NotificationModule2()).build();
        urlComponent.injectMembers(activity);
    }

    /**
     * True takes the remote path and false the local path.
     */
    public void inject(ActivateAccountActivity activity, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(activity);
        else
            injectLocal(activity);
    }

    void injectRemote(ActivateAccountActivity activity) {
        // Built anew each time, with the activity passed directly as the context.
        component = DaggerActivateAccountComponent.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(activity))
                .serviceBuilder(new ServiceBuilder("https://gateway.example:4747/service/", false))
                .coreModule(new CoreModule()).build();
        component.injectMembers(activity);
    }
}
