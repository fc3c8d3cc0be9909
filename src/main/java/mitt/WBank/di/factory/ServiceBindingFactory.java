/*
 * Builds a WalletsController through SecondaryAppModule.walletsController from a WalletsPresenter
 * taken from the injected provider. That presenter type is what RepositoryAdapterFactory produces.
 * Each get() resolves the presenter first, then calls the module and rejects a null controller.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.wallets2.WalletsPresenter;
import mitt.WBank.ApplicationLayer.wallets.WalletsController;

public final class ServiceBindingFactory implements Factory<WalletsController> {
    private final SecondaryAppModule module;
    /**
     * A presenter is requested on every get(), and nothing here keeps the previous one.
     */
    private final Provider<WalletsPresenter> provider;

    public ServiceBindingFactory(SecondaryAppModule module, Provider<WalletsPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public WalletsController get() {
        return provideBinding(this.module, this.provider);
    }

    public static WalletsController provideBinding(SecondaryAppModule instance, WalletsPresenter manager) {
        // A null controller from the module raises a NullPointerException with the message shown.
        return Preconditions.checkNotNull(instance.walletsController(manager), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WalletsController provideBinding(SecondaryAppModule instance, Provider<WalletsPresenter> provider) {
        return provideBinding(instance, provider.get());
    }

    public static ServiceBindingFactory create(SecondaryAppModule module, Provider<WalletsPresenter> provider) {
        return new ServiceBindingFactory(module, provider);
    }
}
