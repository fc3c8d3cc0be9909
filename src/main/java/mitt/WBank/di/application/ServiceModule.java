package mitt.WBank.di.application;

import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.features.accounts.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.features.accounts.branches.OfflineBranchListPresenter;
import mitt.WBank.ApplicationLayer.features.balance.overview.BalancePresenter;
import mitt.WBank.ApplicationLayer.features.balance.overview.FixedBalancePresenter;
import mitt.WBank.ApplicationLayer.features.otp.reactivation.OtpPresenter;
import mitt.WBank.ApplicationLayer.features.otp.reactivation.ReactivationPresenter;
import mitt.WBank.InfrastructureLayer.data.DelayedRetrier;

@Module
public class ServiceModule {

    /**
     * MapperModule also binds BalancePresenter, and RepositoryModule also binds
     * BranchListPresenter. This module cannot share a component with either.
     */
    @Provides
    BalancePresenter provideRepository(DelayedRetrier accessor) {
        return new FixedBalancePresenter(accessor);
    }

    @Provides
    BranchListPresenter provideService(DelayedRetrier accessor) {
        return new OfflineBranchListPresenter(accessor);
    }

    /**
     * Each request builds a new ReactivationPresenter around the given DelayedRetrier.
     */
    @Provides
    OtpPresenter provideValidator(DelayedRetrier accessor) {
        return new ReactivationPresenter(accessor);
    }
}
