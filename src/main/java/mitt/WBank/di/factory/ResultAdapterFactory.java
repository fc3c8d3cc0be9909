package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.Gateways.Balance.Fetch.BalanceFetchGateway;
import mitt.WBank.ApplicationLayer.balance.BalanceFetchPresenter;

/**
 * Supplies the BalanceFetchGateway, a BalanceGateway that wraps the presenter. Every get() builds
 * a new gateway and asks the provider for a presenter.
 */
public final class ResultAdapterFactory implements Factory<BalanceFetchGateway> {
    private final RepositoryModule module;
    private final Provider<BalanceFetchPresenter> provider;

    public ResultAdapterFactory(RepositoryModule module, Provider<BalanceFetchPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public BalanceFetchGateway get() {
        return provideInstance(module, provider);
    }

    public static BalanceFetchGateway provideInstance(RepositoryModule module,
                                                Provider<BalanceFetchPresenter> provider) {
        return proxyProvideEventHandler(module, provider.get());
    }

    public static ResultAdapterFactory create(RepositoryModule module, Provider<BalanceFetchPresenter> provider) {
        return new ResultAdapterFactory(module, provider);
    }

    /**
     * The BalanceFetchPresenter parameter type is what picks this provideEventHandler overload
     * among the three. Changing it reroutes the call to another binding. A null result throws
     * NullPointerException.
     */
    public static BalanceFetchGateway proxyProvideEventHandler(RepositoryModule instance,
                                                                               BalanceFetchPresenter gateway) {
        return Preconditions
            .checkNotNull(instance.provideEventHandler(gateway),
                    "Cannot return null from a non-@Nullable @Provides method");
    }
}
