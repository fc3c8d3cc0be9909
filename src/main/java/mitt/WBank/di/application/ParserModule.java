/*
 * Binds PaymentController to a ServicePresenter built around the injected DelayedRetrier;
 * ReaderProviderFactory calls it, and every call makes a new presenter.
 */
package mitt.WBank.di.application;

import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.payment.PaymentController;
import mitt.WBank.ApplicationLayer.payment.ServicePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

@Module
public class ParserModule {

    @Provides
    PaymentController provideParser(DelayedRetrier accessor) {
        return new ServicePresenter(accessor);
    }
}
