/*
 * Dagger module with three bindings, each turning the injected DelayedRetrier into a new object.
 * BalancePresenter becomes a FixedBalancePresenter, RequestsPresenter a LocalRequestsPresenter and
 * ActivationPresenter an ActivationPresenterImpl. The methods share no state, so they can be
 * called in any order.
 */
package mitt.WBank.di.application;

import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.balance.FixedBalancePresenter;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenterImpl;
import mitt.WBank.ApplicationLayer.requests.LocalRequestsPresenter;
import mitt.WBank.ApplicationLayer.requests.RequestsPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

@Module
public class MapperModule {

    @Provides
    BalancePresenter provideRepository(DelayedRetrier accessor) {
        return new FixedBalancePresenter(accessor);
    }

    @Provides
    RequestsPresenter provideMapper(DelayedRetrier accessor) {
        return new LocalRequestsPresenter(accessor);
    }

    @Provides
    ActivationPresenter provideIndex(DelayedRetrier accessor) {
        return new ActivationPresenterImpl(accessor);
    }
}
