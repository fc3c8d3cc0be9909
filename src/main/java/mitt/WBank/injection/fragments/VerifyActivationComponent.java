/*
 * Shared injector for VerifyActivationCodeFinancialTransactionFragment. islegacy true builds a
 * remote graph from ClientModule and ActivationModule; false builds a local one from
 * DatabaseModule and LocalDataModule. The fragment is then injected through whichever graph was
 * just built. Both graphs wrap fragment.getContext() and are rebuilt on every call, so the fields
 * hold only the last result.
 */
package mitt.WBank.injection.fragments;

import mitt.WBank.PresenationLayer.Fragment.VerifyActivationCodeFinancialTransactionFragment;
import mitt.WBank.di.verifyactivation.VerifyActivationCodeFragmentComponent;
import mitt.WBank.di.verifyactivation.VerifyActivationCodeFragmentInjector;
import mitt.WBank.di.verifyactivation.VerifyActivationCodeComponent;
import mitt.WBank.di.verifyactivation.VerifyActivationCodeMembersInjector;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.modules.local.transaction.LocalDataModule;
import mitt.WBank.injection.providers.ClientModule;
import mitt.WBank.di.ActivationModule;

public class VerifyActivationComponent {

    static VerifyActivationComponent instance;

    VerifyActivationCodeMembersInjector localComponent;
    VerifyActivationCodeComponent webComponent;

    /**
     * Creates the instance on the first call and shares it from then on.
     */
    public static VerifyActivationComponent getInstance() {
        if (instance == null)
            instance = new VerifyActivationComponent();

        return instance;
    }

    /**
     * Each call builds a new local graph from fragment.getContext(), DatabaseModule and
     * LocalDataModule, replacing localComponent.
     */
    void initLocalComponent(VerifyActivationCodeFinancialTransactionFragment fragment) {
        localComponent = VerifyActivationCodeFragmentInjector.builder()
                .localContextModule(new ContextModule(fragment.getContext()))
                .databaseModule(new DatabaseModule())
                .localDataModule(new LocalDataModule())
                .build();

        // inject fills the fragment's fields from the freshly built local graph.
        localComponent.inject(fragment);
    }

    /**
     * The flag alone picks the graph; both paths build and inject in the same call.
     */
    public void injectFragment(VerifyActivationCodeFinancialTransactionFragment fragment, boolean islegacy) {
        if (islegacy)
            initWebComponent(fragment);
        else
            initLocalComponent(fragment);
    }

    /**
     * ClientModule receives the fixed service base and false. Each call builds a new graph that
     * replaces webComponent, and inject then fills the fragment.
     */
    void initWebComponent(VerifyActivationCodeFinancialTransactionFragment fragment) {
        webComponent = VerifyActivationCodeFragmentComponent.builder()
                .contextModule(new ContextModule(fragment.getContext()))
                .clientModule(new ClientModule("https://mobile-channel.example:4747/MobileChannel/", false))
                .activationModule(new ActivationModule())
                .build();

        webComponent.inject(fragment);
    }
}
