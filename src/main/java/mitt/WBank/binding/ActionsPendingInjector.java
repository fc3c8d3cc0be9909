/*
 * Injects an ActionsPendingFragment, building a new component on every call to inject. The boolean
 * passed to inject picks the graph. The local graph combines the fragment's context with database
 * and transfer modules. The remote graph combines the fragment's context with a legacy service
 * module for a fixed gateway and a client module. Nothing is reused between calls; each field
 * keeps only the graph from the latest call of its kind.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.ActionsPendingFragment;
import mitt.WBank.di.actionspending.ActionsPendingComponent;
import mitt.WBank.di.actionspending.ActionsPendingMembersInjector;
import mitt.WBank.di.actionspending.DaggerActionsPendingComponent;
import mitt.WBank.di.actionspending.DaggerActionsPendingLegacyComponent;
import mitt.WBank.di.factory.ClientModule;
import mitt.WBank.di.application.TransferModule2;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class ActionsPendingInjector {
    static ActionsPendingInjector instance;
    /**
     * Latest remote graph, replaced on every injectRemote call.
     */
    ActionsPendingMembersInjector component;
    /**
     * Latest local graph, replaced on every injectLocal call.
     */
    ActionsPendingComponent urlComponent;

    public static ActionsPendingInjector getInstance() {
        if (instance == null)
            instance = new ActionsPendingInjector();
        return instance;
    }

    void injectLocal(ActionsPendingFragment fragment) {
        // fragment.getContext() is null until the fragment is attached, so call this after
        // attachment to pass a real context.
        urlComponent = DaggerActionsPendingLegacyComponent.builder().contextModule(new ContextModule(fragment.getContext()))
                .databaseModule(new DatabaseModule()).transferModule2(new TransferModule2()).build();
        urlComponent.injectMembers(fragment);
    }

    /**
     * True takes the remote path and false the local path.
     */
    public void inject(ActionsPendingFragment fragment, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(fragment);
        else
            injectLocal(fragment);
    }

    void injectRemote(ActionsPendingFragment fragment) {
        component = DaggerActionsPendingComponent.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                .legacyServiceModule(new LegacyServiceModule("https://gateway.example:4747/service/", false))
                .clientModule(new ClientModule()).build();
        component.injectMembers(fragment);
    }
}
