package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.features.products.bundles.BundlePresenter;
import mitt.WBank.ApplicationLayer.features.products.bundles.ProductsPresenterContract;
import mitt.WBank.InfrastructureLayer.data.DelayedRetrier;

public class PaymentModule2 {
    /**
     * Builds a new BundlePresenter on each call, returned as ProductsPresenterContract.
     */
    ProductsPresenterContract providePaymentService(DelayedRetrier storage) {
        return new BundlePresenter(storage);
    }
}
