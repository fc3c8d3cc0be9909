package mitt.WBank.injection.fragments;

import mitt.WBank.PresenationLayer.Fragment.MainFinancialTransactionFragment;
import mitt.WBank.di.maintransaction.MainFinancialTransactionBinding;
import mitt.WBank.di.maintransaction.MainFinancialTransactionComponent;
import mitt.WBank.di.maintransaction.MainFinancialTransactionFragmentInjector;
import mitt.WBank.di.maintransaction.MainFinancialTransactionInjector;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.module.providers.ProfileModule;
import mitt.WBank.injection.providers.ReportModule;
import mitt.WBank.di.factories.InfrastructureModule;

/**
 * Singleton for MainFinancialTransactionFragment. The local graph is built once; the remote one
 * again for each new activity. Both are reused across calls.
 */
public class MainFinancialComponent {

    static MainFinancialComponent instance;

    MainFinancialTransactionFragmentInjector localComponent;
    MainFinancialTransactionBinding webComponent;
    private Object webComponentActivity;

    public static MainFinancialComponent getInstance() {
        if (instance == null)
            instance = new MainFinancialComponent();

        return instance;
    }

    /**
     * Only the first call builds the local graph, from that fragment's getContext() value. Later
     * fragments are injected from the same graph.
     */
    void initLocalComponent(MainFinancialTransactionFragment fragment) {
        if (localComponent == null)
            localComponent = MainFinancialTransactionInjector.builder()
                    .localContextModule(new ContextModule(fragment.getContext()))
                    .databaseModule(new DatabaseModule())
                    .profileModule(new ProfileModule())
                    .build();

        localComponent.inject(fragment);
    }

    /**
     * islegacy true uses the remote graph and false the local one.
     */
    public void injectFragment(MainFinancialTransactionFragment fragment, boolean islegacy) {
        if (islegacy)
            initWebComponent(fragment);
        else
            initLocalComponent(fragment);
    }

    /**
     * Built on first use and again whenever the fragment's activity changes, so its context is the
     * current activity's. ReportModule gets the fixed service base and false.
     */
    void initWebComponent(MainFinancialTransactionFragment fragment) {
        if (webComponent == null || webComponentActivity != fragment.getActivity()) {
            webComponentActivity = fragment.getActivity();
            webComponent = MainFinancialTransactionComponent.builder()
                    .contextModule(new ContextModule(fragment.getContext()))
                    .reportModule(new ReportModule("https://mobile-channel.example:4747/MobileChannel/", false))
                    .infrastructureModule(new InfrastructureModule())
                    .build();
        }

        webComponent.inject(fragment);
    }
}
