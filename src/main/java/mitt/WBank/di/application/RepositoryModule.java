/*
 * Dagger module with four stateless bindings, each wrapping the injected DelayedRetrier in a new
 * object. BranchListPresenter becomes an OfflineBranchListPresenter, ListPresenter a
 * LocalListPresenter, ProviderListPresenter a ProviderListInteractor and WalletsController a
 * WalletsProvider. ParserProviderFactory, ServiceProviderFactory, ValidatorProviderFactory and
 * RepositoryProviderFactory call these methods in that order.
 */
package mitt.WBank.di.application;

import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.branches.OfflineBranchListPresenter;
import mitt.WBank.ApplicationLayer.wallets.WalletsController;
import mitt.WBank.ApplicationLayer.wallets.WalletsProvider;
import mitt.WBank.ApplicationLayer.startup.payments.bills.providers.ProviderListInteractor;
import mitt.WBank.ApplicationLayer.startup.payments.bills.providers.ProviderListPresenter;
import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;
import mitt.WBank.ApplicationLayer.presenter.list.LocalListPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

@Module
public class RepositoryModule {

    @Provides
    BranchListPresenter provideParser(DelayedRetrier accessor) {
        return new OfflineBranchListPresenter(accessor);
    }

    /**
     * Binds the same implementation as LedgerModule.provideLedger.
     */
    @Provides
    ListPresenter provideReader(DelayedRetrier accessor) {
        return new LocalListPresenter(accessor);
    }

    @Provides
    ProviderListPresenter provideWriter(DelayedRetrier accessor) {
        return new ProviderListInteractor(accessor);
    }

    @Provides
    WalletsController provideCache(DelayedRetrier accessor) {
        return new WalletsProvider(accessor);
    }
}
