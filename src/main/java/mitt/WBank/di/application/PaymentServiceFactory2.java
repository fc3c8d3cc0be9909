/*
 * Supplies ProductsPresenterContract instances from PaymentModule2.providePaymentService. get()
 * hands the stored provider to provide, which reads a DelayedRetrier and passes it to resolve for
 * the module call and null check.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.offers.ProductsPresenterContract;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class PaymentServiceFactory2
        implements Factory<ProductsPresenterContract>{
    private final PaymentModule2 module;
    private final Provider<DelayedRetrier> storageProvider;

    public PaymentServiceFactory2(PaymentModule2 paymentModule, Provider<DelayedRetrier> provider)
    {
        module = paymentModule;
        storageProvider = provider;
    }

    /**
     * Here provide takes the Provider and resolve takes the ready DelayedRetrier, as in
     * DetailReportServiceFactory and the reverse of factories like CardServiceFactory.
     */
    public static ProductsPresenterContract provide(PaymentModule2 paymentModule, Provider<DelayedRetrier> provider)
    {
        return resolve(paymentModule, provider.get());
    }

    public static ProductsPresenterContract resolve(PaymentModule2 paymentModule, DelayedRetrier storage)
    {
        // checkNotNull throws a NullPointerException with this message on a null result.
        return Preconditions.checkNotNull(paymentModule.providePaymentService(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PaymentServiceFactory2 create(PaymentModule2 paymentModule, Provider<DelayedRetrier> provider)
    {
        return new PaymentServiceFactory2(paymentModule, provider);
    }

    @Override
    public ProductsPresenterContract get()
    {
        // No instance is kept, so each call asks the provider again and builds a new
        // BundlePresenter.
        return provide(module, storageProvider);
    }
}
