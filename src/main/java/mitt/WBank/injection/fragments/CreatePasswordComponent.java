/*
 * Shared injector for CreatePasswordFinancialTransactionFragment that builds one of two Dagger
 * graphs on each call, selected by islegacy. True uses the remote graph with
 * TransactionServiceModule and CoreModule; false uses the local graph with DatabaseModule and
 * LocalServiceModule. The graphs are stored in fields, but every injection overwrites them, so
 * none is reused.
 */
package mitt.WBank.injection.fragments;

import mitt.WBank.PresenationLayer.Fragment.CreatePasswordFinancialTransactionFragment;
import mitt.WBank.di.createpassword.CreatePasswordFragmentComponent;
import mitt.WBank.di.createpassword.CreatePasswordFragmentInjector;
import mitt.WBank.di.createpassword.DaggerCreatePasswordFragmentComponent;
import mitt.WBank.di.createpassword.DaggerCreatePasswordFragmentInjector;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.modules.local.transaction.LocalServiceModule;
import mitt.WBank.di.modules.app.service.TransactionServiceModule;
import mitt.WBank.di.modules.core.CoreModule;

public class CreatePasswordComponent {

    static CreatePasswordComponent instance;

    CreatePasswordFragmentComponent localComponent;
    CreatePasswordFragmentInjector webComponent;

    /**
     * Lazy: the instance is created on the first getInstance call and then shared by every caller.
     */
    public static CreatePasswordComponent getInstance() {
        if (instance == null)
            instance = new CreatePasswordComponent();

        return instance;
    }

    /**
     * Each call builds a new local graph from fragment.getContext(), DatabaseModule and
     * LocalServiceModule, overwriting localComponent.
     */
    void initLocalComponent(CreatePasswordFinancialTransactionFragment fragment) {
        localComponent = DaggerCreatePasswordFragmentComponent.builder()
                .localContextModule(new ContextModule(fragment.getContext()))
                .databaseModule(new DatabaseModule())
                .localServiceModule(new LocalServiceModule())
                .build();

        // injectMembers fills the fragment's injected fields from the graph that was just built.
        localComponent.injectMembers(fragment);
    }

    /**
     * islegacy true routes to the remote graph and false to the local one; both branches wrap
     * fragment.getContext(), so the fragment must already have a context.
     */
    public void injectFragment(CreatePasswordFinancialTransactionFragment fragment, boolean islegacy) {
        if (islegacy)
            initWebComponent(fragment);
        else
            initLocalComponent(fragment);
    }

    /**
     * Each call builds a new remote graph. TransactionServiceModule receives the fixed service base and
     * false.
     */
    void initWebComponent(CreatePasswordFinancialTransactionFragment fragment) {
        // The builder's legacyServiceModule slot takes the TransactionServiceModule instance, so
        // changes to that module's constructor arguments belong here.
        webComponent = DaggerCreatePasswordFragmentInjector.builder()
                .contextModule(new ContextModule(fragment.getContext()))
                .legacyServiceModule(new TransactionServiceModule("https://mobile-channel.example:4747/MobileChannel/", false))
                .coreModule(new CoreModule())
                .build();

        // Injection happens right after the build, so the fragment's fields come from this new
        // graph and not from any earlier one.
        webComponent.injectMembers(fragment);
    }
}
