/*
 * Turns an accounts.balance.BalancePresenter into a balance.BalancePresenter through
 * LayerBindings.createAccountHandler and rejects a null result. The two types share a simple name
 * but live in different packages, so the input type is written fully qualified throughout. That
 * input is the same type ClientStoreFactory produces.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;

public final class ClientRepositoryFactory implements Factory<BalancePresenter> {
    private final LayerBindings module;
    private final Provider<mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter> provider;

    public ClientRepositoryFactory(LayerBindings module, Provider<mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static BalancePresenter provideClientRepository(LayerBindings instance, Provider<mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter> provider) {
        return proxyProvideClientRepository(instance, provider.get());
    }

    public static BalancePresenter proxyProvideClientRepository(LayerBindings instance, mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter presenter) {
        // A null return from createAccountHandler throws with this message instead of reaching the
        // caller, which keeps the non-@Nullable rule the message names.
        return Preconditions.checkNotNull(instance.createAccountHandler(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClientRepositoryFactory create(LayerBindings module, Provider<mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter> provider) {
        return new ClientRepositoryFactory(module, provider);
    }

    @Override
    public BalancePresenter get() {
        return provideClientRepository(this.module, this.provider);
    }
}
