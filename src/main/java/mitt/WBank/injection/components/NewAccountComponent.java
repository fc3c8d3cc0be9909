/*
 * Hands out one shared instance that injects NewAccountFragment from one of two graphs, chosen by
 * islegacy. True builds the remote graph with the secondary service module; false builds the local
 * graph with the database and local account modules. Each injection rebuilds its graph and keeps
 * it only in a field, so nothing is reused between calls.
 */
package mitt.WBank.injection.components;

import mitt.WBank.PresenationLayer.Fragment.NewAccountFragment;
import mitt.WBank.di.injection.components.onboarding.newaccount.NewAccountAltComponent;
import mitt.WBank.di.injection.components.onboarding.newaccount.NewAccountAltInjector;
import mitt.WBank.di.injection.components.onboarding.newaccount.NewAccountInjector;
import mitt.WBank.di.modules.data.DataModule;
import mitt.WBank.di.modules.local.app.LocalAccountModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.SecondaryServiceModule;

public class NewAccountComponent {

    static NewAccountComponent instance;

    NewAccountInjector localComponent;
    NewAccountAltInjector webComponent;

    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static NewAccountComponent getInstance() {
        if (instance == null)
            instance = new NewAccountComponent();

        return instance;
    }

    /**
     * Rebuilds the local graph on every call from fragment.getActivity(), the database module and
     * the local account module, replacing any earlier one.
     */
    void initLocalComponent(NewAccountFragment fragment) {
        localComponent = mitt.WBank.di.injection.components.onboarding.newaccount.NewAccountComponent.builder()
                .localContextModule(new ContextModule(fragment.getActivity()))
                .databaseModule(new DatabaseModule())
                .localAccountModule(new LocalAccountModule())
                .build();

        localComponent.inject(fragment);
    }

    /**
     * islegacy true goes to the remote graph and false to the local one; each path builds and then
     * injects in one step.
     */
    public void injectFragment(NewAccountFragment fragment, boolean islegacy) {
        if (islegacy)
            initWebComponent(fragment);
        else
            initLocalComponent(fragment);
    }

    /**
     * Rebuilt on every call from fragment.getActivity(), so the fragment should be attached.
     * SecondaryServiceModule receives the fixed service base and true, alongside a DataModule.
     */
    void initWebComponent(NewAccountFragment fragment) {
        webComponent = NewAccountAltComponent.builder()
                .contextModule(new ContextModule(fragment.getActivity()))
                .secondaryServiceModule(new SecondaryServiceModule("https://mobile-channel.example:4747/MobileChannel/", true))
                .dataModule(new DataModule())
                .build();

        webComponent.inject(fragment);
    }
}
