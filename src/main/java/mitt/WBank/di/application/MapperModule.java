package mitt.WBank.di.application;

import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.features.balance.overview.BalancePresenter;
import mitt.WBank.ApplicationLayer.features.balance.overview.FixedBalancePresenter;
import mitt.WBank.ApplicationLayer.features.services.activation.ActivationPresenter;
import mitt.WBank.ApplicationLayer.features.services.activation.ActivationPresenterImpl;
import mitt.WBank.ApplicationLayer.features.services.requests.local.LocalRequestsPresenter;
import mitt.WBank.ApplicationLayer.features.services.requests.local.RequestsPresenter;
import mitt.WBank.InfrastructureLayer.data.DelayedRetrier;

@Module
public class MapperModule {

    /**
     * This is the same BalancePresenter binding as in ServiceModule. Putting both modules in one
     * component is a duplicate-binding error.
     */
    @Provides
    BalancePresenter provideRepository(DelayedRetrier accessor) {
        return new FixedBalancePresenter(accessor);
    }

    @Provides
    RequestsPresenter provideMapper(DelayedRetrier accessor) {
        return new LocalRequestsPresenter(accessor);
    }

    /**
     * All three methods are unscoped, so each request builds a new presenter around its
     * DelayedRetrier.
     */
    @Provides
    ActivationPresenter provideIndex(DelayedRetrier accessor) {
        return new ActivationPresenterImpl(accessor);
    }
}
