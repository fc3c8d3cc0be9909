/*
 * Dagger module with three bindings, each building a new object around the injected
 * DelayedRetrier. BalancePresenter becomes a FixedBalancePresenter, BranchListPresenter an
 * OfflineBranchListPresenter and OtpPresenter a ReactivationPresenter. The first two match
 * MapperModule.provideRepository and RepositoryModule.provideParser in type and implementation.
 */
package mitt.WBank.di.application;

import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.branches.OfflineBranchListPresenter;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.balance.FixedBalancePresenter;
import mitt.WBank.ApplicationLayer.activation.OtpPresenter;
import mitt.WBank.ApplicationLayer.activation.ReactivationPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

@Module
public class ServiceModule {

    @Provides
    BalancePresenter provideRepository(DelayedRetrier accessor) {
        return new FixedBalancePresenter(accessor);
    }

    @Provides
    BranchListPresenter provideService(DelayedRetrier accessor) {
        return new OfflineBranchListPresenter(accessor);
    }

    @Provides
    OtpPresenter provideValidator(DelayedRetrier accessor) {
        return new ReactivationPresenter(accessor);
    }
}
