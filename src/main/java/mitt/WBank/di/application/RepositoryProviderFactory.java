/*
 * Supplies WalletsController objects from RepositoryModule.provideCache, which wraps a
 * DelayedRetrier taken from the Provider in a WalletsProvider. Every get() reads the Provider
 * again and returns the new object the module builds. The shared module instance keeps no fields,
 * so calls in any order give independent results.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.wallets.WalletsController;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class RepositoryProviderFactory implements Factory<WalletsController> {
  private final RepositoryModule module;

  private final Provider<DelayedRetrier> providerProvider;

  public RepositoryProviderFactory(RepositoryModule module, Provider<DelayedRetrier> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public WalletsController get() {
    return proxyProvideCache(module, providerProvider);
  }

  public static WalletsController proxyProvideCache(RepositoryModule instance,
      Provider<DelayedRetrier> providerProvider) {
    return proxyProvideCache(instance, providerProvider.get());
  }

  public static WalletsController proxyProvideCache(RepositoryModule instance,
      DelayedRetrier accessor) {
    // A null from provideCache surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCache(accessor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryProviderFactory create(RepositoryModule module,
      Provider<DelayedRetrier> providerProvider) {
    return new RepositoryProviderFactory(module, providerProvider);
  }
}
