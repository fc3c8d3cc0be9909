/*
 * Builds an accounts.balance.BalancePresenter from an EventSink using
 * LayerBindings.createAccountUseCase, and null-checks the module's return value. This output type
 * is the input that ClientRepositoryFactory converts into the other BalancePresenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ClientStoreFactory implements Factory<BalancePresenter> {
    private final LayerBindings module;
    private final Provider<EventSink> provider;

    public ClientStoreFactory(LayerBindings module, Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static BalancePresenter provideClientStore(LayerBindings instance, Provider<EventSink> provider) {
        // The EventSink is fetched again on each get(), and whether it is the same instance every
        // time depends on the Provider supplied.
        return proxyProvideClientStore(instance, provider.get());
    }

    public static BalancePresenter proxyProvideClientStore(LayerBindings instance, EventSink source) {
        return Preconditions.checkNotNull(instance.createAccountUseCase(source), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClientStoreFactory create(LayerBindings module, Provider<EventSink> provider) {
        return new ClientStoreFactory(module, provider);
    }

    @Override
    public BalancePresenter get() {
        return provideClientStore(this.module, this.provider);
    }
}
