/*
 * Dagger module that binds PaymentContract to a PaymentConfirmPresenter built around the injected
 * DelayedRetrier; each call creates a new presenter.
 */
package mitt.WBank.di.accounts2;

import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.features.payments.flow.confirm.PaymentConfirmPresenter;
import mitt.WBank.ApplicationLayer.features.payments.flow.confirm.PaymentContract;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

@Module
public class AccountModule {

    @Provides
    PaymentContract provideAccount(DelayedRetrier accessor) {
        return new PaymentConfirmPresenter(accessor);
    }
}
