package mitt.WBank.di.transactions;

import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.features.bills.billing.details.BillDetailsPresenter;
import mitt.WBank.ApplicationLayer.features.bills.billing.details.BillInfoInteractor;
import mitt.WBank.InfrastructureLayer.data.DelayedRetrier;

@Module
public class TransactionModule {

    /**
     * Unscoped, so each request builds a new BillInfoInteractor around the DelayedRetrier passed
     * in.
     */
    @Provides
    BillDetailsPresenter provideTransaction(DelayedRetrier accessor) {
        return new BillInfoInteractor(accessor);
    }
}
