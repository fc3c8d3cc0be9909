/*
 * Produces a ProductsPresenterContract by resolving a VoucherPresenter and handing it to
 * AppModule5.provideClient, which wraps it in a new ProductsPresenter. get() repeats the whole
 * chain on each call. A null result from the module is rejected with a NullPointerException.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.reporting.vouchers.VoucherPresenter;
import mitt.WBank.ApplicationLayer.offers.ProductsPresenterContract;

public final class ServiceFactory implements Factory<ProductsPresenterContract> {
    private final AppModule5 module;
    private final Provider<VoucherPresenter> provider;

    public ServiceFactory(AppModule5 module, Provider<VoucherPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProductsPresenterContract provideService(AppModule5 instance, Provider<VoucherPresenter> provider) {
        // The VoucherPresenter is of the type ProcessorFactory2 produces, and the provider is
        // asked once per call here.
        return proxyProvideService(instance, provider.get());
    }

    public static ProductsPresenterContract proxyProvideService(AppModule5 instance, VoucherPresenter processor) {
        return Preconditions.checkNotNull(instance.provideClient(processor), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ServiceFactory create(AppModule5 module, Provider<VoucherPresenter> provider) {
        return new ServiceFactory(module, provider);
    }

    @Override
    public ProductsPresenterContract get() {
        return provideService(this.module, this.provider);
    }
}
