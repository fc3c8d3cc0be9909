/*
 * Supplies the balance.BalancePresenter. Each get() takes an accounts.balance.BalancePresenter
 * from its provider and passes it to RepositoryModule.provideBalancePresenter, which wraps it in a
 * BalanceFetchPresenter. The two types share a simple name, so the upstream one is written fully
 * qualified throughout. The static proxy keeps the name proxyProvideEventHandler even though it
 * calls provideBalancePresenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;

public final class ResultAdapterFactory implements Factory<BalancePresenter> {
    private final RepositoryModule module;
    /**
     * Source of the EventSink-backed presenter; ResultGatewayFactory produces this same type.
     */
    private final Provider<mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter> provider;

    public ResultAdapterFactory(RepositoryModule module, Provider<mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public BalancePresenter get() {
        return provideInstance(module, provider);
    }

    public static BalancePresenter provideInstance(RepositoryModule module,
                                                Provider<mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter> provider) {
        // The provider is queried on every call, and the module builds a new BalanceFetchPresenter
        // each time.
        return proxyProvideEventHandler(module, provider.get());
    }

    public static ResultAdapterFactory create(RepositoryModule module, Provider<mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter> provider) {
        return new ResultAdapterFactory(module, provider);
    }

    /**
     * Calls provideBalancePresenter. A null result throws NullPointerException.
     */
    public static BalancePresenter proxyProvideEventHandler(RepositoryModule instance,
                                                                               mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter gateway) {
        return Preconditions
            .checkNotNull(instance.provideBalancePresenter(gateway),
                    "Cannot return null from a non-@Nullable @Provides method");
    }
}
