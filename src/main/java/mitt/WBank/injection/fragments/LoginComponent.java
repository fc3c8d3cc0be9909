/*
 * Shared injector for LoginFinancialTransactionFragment. On each call it builds either a remote
 * graph (islegacy true) or a local one (false) and injects the fragment through it. Both builders
 * wrap fragment.getContext() in a ContextModule, so the fragment must already have a context. Each
 * field holds only the latest build.
 */
package mitt.WBank.injection.fragments;

import mitt.WBank.PresenationLayer.Fragment.LoginFinancialTransactionFragment;
import mitt.WBank.injection.login.LoginTransactionComponent;
import mitt.WBank.injection.login.LoginFinancialSubcomponent;
import mitt.WBank.injection.login.LoginFragmentBinder;
import mitt.WBank.injection.login.LoginFragmentInjector;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.modules.local.transaction.LocalClientModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.di.factory.LoginAppModule;

public class LoginComponent {

    static LoginComponent instance;

    LoginFragmentBinder localComponent;
    LoginFragmentInjector webComponent;

    /**
     * Creates the instance on the first call and returns the same one on every later call.
     */
    public static LoginComponent getInstance() {
        if (instance == null)
            instance = new LoginComponent();

        return instance;
    }

    /**
     * Each call builds a new local graph from fragment.getContext(), DatabaseModule and
     * LocalClientModule, replacing localComponent.
     */
    void initLocalComponent(LoginFinancialTransactionFragment fragment) {
        localComponent = LoginFinancialSubcomponent.builder()
                .localContextModule(new ContextModule(fragment.getContext()))
                .databaseModule(new DatabaseModule())
                .localClientModule(new LocalClientModule())
                .build();

        localComponent.injectFragment(fragment);
    }

    /**
     * This method only routes: the flag picks the graph, and nothing is cached between calls.
     */
    public void injectFragment(LoginFinancialTransactionFragment fragment, boolean islegacy) {
        if (islegacy)
            initWebComponent(fragment);
        else
            initLocalComponent(fragment);
    }

    /**
     * Builds a new remote graph on each call from a LegacyServiceModule, set up with the fixed
     * service base and false, plus a LoginAppModule, then injects through injectFragment.
     */
    void initWebComponent(LoginFinancialTransactionFragment fragment) {
        webComponent = LoginTransactionComponent.builder()
                .contextModule(new ContextModule(fragment.getContext()))
                .legacyServiceModule(new LegacyServiceModule("https://mobile-channel.example:4747/MobileChannel/", false))
                .appModule(new LoginAppModule())
                .build();

        webComponent.injectFragment(fragment);
    }
}
