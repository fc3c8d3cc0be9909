/*
 * Shared injector for ProvidersPaymentBillFragment. islegacy true sends the fragment to a remote
 * graph built from TertiaryServiceModule and ApplicationModule; false sends it to a local graph
 * built from DatabaseModule and TransactionModule. Both graphs wrap fragment.getActivity() in
 * their ContextModule and are rebuilt on every call, so the fragment should be attached first.
 */
package mitt.WBank.injection.fragments;

import mitt.WBank.PresenationLayer.Fragment.ProvidersPaymentBillFragment;
import mitt.WBank.injection.payment.PaymentBillComponent;
import mitt.WBank.injection.payment.PaymentBillFragmentBinder;
import mitt.WBank.injection.payment.PaymentBillFragmentInjector;
import mitt.WBank.injection.payment.PaymentBillSubcomponent;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.transactions.TransactionModule;
import mitt.WBank.injection.providers.TertiaryServiceModule;
import mitt.WBank.di.modules2.ApplicationModule;

public class ProvidersPaymentComponent {

    static ProvidersPaymentComponent instance;

    PaymentBillFragmentBinder localComponent;
    PaymentBillFragmentInjector webComponent;

    /**
     * Returns one lazily created instance shared by all callers.
     */
    public static ProvidersPaymentComponent getInstance() {
        if (instance == null)
            instance = new ProvidersPaymentComponent();

        return instance;
    }

    /**
     * Each call builds a new local graph from fragment.getActivity(), DatabaseModule and
     * TransactionModule, replacing localComponent.
     */
    void initLocalComponent(ProvidersPaymentBillFragment fragment) {
        localComponent = PaymentBillSubcomponent.builder()
                .localContextModule(new ContextModule(fragment.getActivity()))
                .databaseModule(new DatabaseModule())
                .transactionModule(new TransactionModule())
                .build();

        // injectFragment on the freshly built local graph fills the fragment's fields.
        localComponent.injectFragment(fragment);
    }

    public void injectFragment(ProvidersPaymentBillFragment fragment, boolean islegacy) {
        if (islegacy)
            initWebComponent(fragment);
        else
            initLocalComponent(fragment);
    }

    /**
     * A new remote graph is built on each call. TertiaryServiceModule gets the fixed service base
     * and false, and the result replaces webComponent before the fragment is injected.
     */
    void initWebComponent(ProvidersPaymentBillFragment fragment) {
        webComponent = PaymentBillComponent.builder()
                .contextModule(new ContextModule(fragment.getActivity()))
                .tertiaryServiceModule(new TertiaryServiceModule("https://mobile-channel.example:4747/MobileChannel/", false))
                .applicationModule(new ApplicationModule())
                .build();

        webComponent.injectFragment(fragment);
    }
}
