package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.domain.accounts.balance.BalanceInteractor;
import mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter;

/**
 * Builds a BalancePresenter from a BalanceInteractor through LayerBindings.createAccountHandler.
 * The interactor is taken from the provider on every get().
 */
public final class ClientRepositoryFactory implements Factory<BalancePresenter> {
    private final LayerBindings module;
    private final Provider<BalanceInteractor> provider;

    public ClientRepositoryFactory(LayerBindings module, Provider<BalanceInteractor> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static BalancePresenter provideClientRepository(LayerBindings instance, Provider<BalanceInteractor> provider) {
        return proxyProvideClientRepository(instance, provider.get());
    }

    public static BalancePresenter proxyProvideClientRepository(LayerBindings instance, BalanceInteractor presenter) {
        // A null from createAccountHandler stops here with NullPointerException.
        return Preconditions.checkNotNull(instance.createAccountHandler(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClientRepositoryFactory create(LayerBindings module, Provider<BalanceInteractor> provider) {
        return new ClientRepositoryFactory(module, provider);
    }

    @Override
    public BalancePresenter get() {
        return provideClientRepository(this.module, this.provider);
    }
}
