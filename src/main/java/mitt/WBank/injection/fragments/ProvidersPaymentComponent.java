package mitt.WBank.injection.fragments;

import mitt.WBank.PresenationLayer.Fragment.ProvidersPaymentBillFragment;
import mitt.WBank.di.components.graph.transaction.payment.PaymentBillComponent;
import mitt.WBank.di.components.graph.transaction.payment.PaymentBillFragmentBinder;
import mitt.WBank.di.components.graph.transaction.payment.PaymentBillFragmentInjector;
import mitt.WBank.di.components.graph.transaction.payment.PaymentBillSubcomponent;
import mitt.WBank.di.modules.local.core.DatabaseModule;
import mitt.WBank.di.modules.local.core.LocalContextModule;
import mitt.WBank.di.modules.local.transaction.payment.TransactionModule;
import mitt.WBank.di.modules.remote.ContextModule;
import mitt.WBank.di.modules.remote.services.TertiaryServiceModule;
import mitt.WBank.di.modules.transaction.payment.ApplicationModule;

/**
 * Singleton that injects ProvidersPaymentBillFragment from a local or a remote graph, chosen on
 * each call by islegacy.
 */
public class ProvidersPaymentComponent {

    static ProvidersPaymentComponent instance;

    PaymentBillFragmentBinder localComponent;
    PaymentBillFragmentInjector webComponent;

    public static ProvidersPaymentComponent getInstance() {
        if (instance == null)
            instance = new ProvidersPaymentComponent();

        return instance;
    }

    /**
     * Each call builds a new local graph from fragment.r(), DatabaseModule and TransactionModule,
     * replacing localComponent.
     */
    void initLocalComponent(ProvidersPaymentBillFragment fragment) {
        localComponent = PaymentBillSubcomponent.builder()
                .localContextModule(new LocalContextModule(fragment.r()))
                .databaseModule(new DatabaseModule())
                .transactionModule(new TransactionModule())
                .build();

        localComponent.injectFragment(fragment);
    }

    /**
     * true selects the remote graph and false the local one. Only that field changes.
     */
    public void injectFragment(ProvidersPaymentBillFragment fragment, boolean islegacy) {
        if (islegacy)
            initWebComponent(fragment);
        else
            initLocalComponent(fragment);
    }

    /**
     * Each call builds a new remote graph. TertiaryServiceModule gets the fixed service base and
     * false.
     */
    void initWebComponent(ProvidersPaymentBillFragment fragment) {
        webComponent = PaymentBillComponent.builder()
                .contextModule(new ContextModule(fragment.r()))
                .tertiaryServiceModule(new TertiaryServiceModule("https://mobile-channel.example:4747/MobileChannel/", false))
                .applicationModule(new ApplicationModule())
                .build();

        webComponent.injectFragment(fragment);
    }
}
