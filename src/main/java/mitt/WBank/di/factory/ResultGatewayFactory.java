/*
 * Supplies the accounts.balance.BalancePresenter. Each get() takes an EventSink from its provider
 * and passes it to RepositoryModule.provideResultGateway, which constructs the presenter around
 * that sink. Its output type is what ResultAdapterFactory takes as input.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ResultGatewayFactory implements Factory<BalancePresenter> {
    private final RepositoryModule module;
    private final Provider<EventSink> provider;

    public ResultGatewayFactory(RepositoryModule module, Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public BalancePresenter get() {
        return provideInstance(module, provider);
    }

    public static BalancePresenter provideInstance(RepositoryModule module, Provider<EventSink> provider) {
        return proxyProvideResultGateway(module, provider.get());
    }

    public static ResultGatewayFactory create(RepositoryModule module, Provider<EventSink> provider) {
        return new ResultGatewayFactory(module, provider);
    }

    public static BalancePresenter proxyProvideResultGateway(RepositoryModule instance, EventSink sink) {
        // A null from the module method becomes a NullPointerException carrying this message
        // instead of being returned.
        return Preconditions
            .checkNotNull(instance.provideResultGateway(sink), "Cannot return null from a non-@Nullable @Provides method");
    }
}
