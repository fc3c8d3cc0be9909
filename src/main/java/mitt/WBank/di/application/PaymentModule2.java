/*
 * Provides ProductsPresenterContract as a new BundlePresenter around the given DelayedRetrier on
 * each call; it is package-private, so only this package's factories call it.
 */
package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.offers.BundlePresenter;
import mitt.WBank.ApplicationLayer.offers.ProductsPresenterContract;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class PaymentModule2 {
    ProductsPresenterContract providePaymentService(DelayedRetrier storage) {
        return new BundlePresenter(storage);
    }
}
