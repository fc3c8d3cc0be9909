package mitt.WBank.injection.fragments;

import mitt.WBank.PresenationLayer.Fragment.LoginFinancialTransactionFragment;
import mitt.WBank.di.components.graph.transaction.login.LoginFinancialComponent;
import mitt.WBank.di.components.graph.transaction.login.LoginFinancialSubcomponent;
import mitt.WBank.di.components.graph.transaction.login.LoginFragmentBinder;
import mitt.WBank.di.components.graph.transaction.login.LoginFragmentInjector;
import mitt.WBank.di.modules.local.core.DatabaseModule;
import mitt.WBank.di.modules.local.core.LocalContextModule;
import mitt.WBank.di.modules.local.transaction.LocalClientModule;
import mitt.WBank.di.modules.remote.ContextModule;
import mitt.WBank.di.modules.remote.services.LegacyServiceModule;
import mitt.WBank.di.modules.transaction.AppModule;

/**
 * Singleton that injects LoginFinancialTransactionFragment from a local or a remote graph, chosen
 * on each call by islegacy.
 */
public class LoginComponent {

    static LoginComponent instance;

    LoginFragmentBinder localComponent;
    LoginFragmentInjector webComponent;

    public static LoginComponent getInstance() {
        if (instance == null)
            instance = new LoginComponent();

        return instance;
    }

    /**
     * Each call builds a new local graph from fragment.p(), DatabaseModule and LocalClientModule,
     * replacing localComponent.
     */
    void initLocalComponent(LoginFinancialTransactionFragment fragment) {
        localComponent = LoginFinancialSubcomponent.builder()
                .localContextModule(new LocalContextModule(fragment.p()))
                .databaseModule(new DatabaseModule())
                .localClientModule(new LocalClientModule())
                .build();

        localComponent.injectFragment(fragment);
    }

    /**
     * true selects the remote graph and false the local one. Only that field changes.
     */
    public void injectFragment(LoginFinancialTransactionFragment fragment, boolean islegacy) {
        if (islegacy)
            initWebComponent(fragment);
        else
            initLocalComponent(fragment);
    }

    /**
     * Each call builds a new remote graph. LegacyServiceModule gets the fixed service base and
     * false.
     */
    void initWebComponent(LoginFinancialTransactionFragment fragment) {
        webComponent = LoginFinancialComponent.builder()
                .contextModule(new ContextModule(fragment.p()))
                .legacyServiceModule(new LegacyServiceModule("https://mobile-channel.example:4747/MobileChannel/", false))
                .appModule(new AppModule())
                .build();

        webComponent.injectFragment(fragment);
    }
}
