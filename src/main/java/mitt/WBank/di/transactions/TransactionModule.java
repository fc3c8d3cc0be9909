/*
 * Dagger module that binds BillDetailsPresenter to a BillInfoInteractor wrapping the injected
 * DelayedRetrier, creating a new instance on every call.
 */
package mitt.WBank.di.transactions;

import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.startup.payments.bills.details.BillDetailsPresenter;
import mitt.WBank.ApplicationLayer.startup.payments.bills.details.BillInfoInteractor;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

@Module
public class TransactionModule {

    @Provides
    BillDetailsPresenter provideTransaction(DelayedRetrier accessor) {
        return new BillInfoInteractor(accessor);
    }
}
