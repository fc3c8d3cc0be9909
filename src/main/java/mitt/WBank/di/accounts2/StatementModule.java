/*
 * Dagger module that binds PaymentPresenter to a LocalPaymentPresenter built from the injected
 * DelayedRetrier, a new instance per call.
 */
package mitt.WBank.di.accounts2;

import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.presenter.payment.LocalPaymentPresenter;
import mitt.WBank.ApplicationLayer.presenter.payment.PaymentPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

@Module
public class StatementModule {

    @Provides
    PaymentPresenter provideStatement(DelayedRetrier accessor) {
        return new LocalPaymentPresenter(accessor);
    }
}
