package mitt.WBank.di.accounts2;

import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.features.payments.flow.pay.LocalPaymentPresenter;
import mitt.WBank.ApplicationLayer.features.payments.flow.pay.PaymentPresenter;
import mitt.WBank.InfrastructureLayer.data.DelayedRetrier;

@Module
public class StatementModule {

    /**
     * Binds PaymentPresenter. Each request builds a new LocalPaymentPresenter, and nothing is
     * reused.
     */
    @Provides
    PaymentPresenter provideStatement(DelayedRetrier accessor) {
        return new LocalPaymentPresenter(accessor);
    }
}
