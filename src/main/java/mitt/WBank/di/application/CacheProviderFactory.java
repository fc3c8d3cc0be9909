/*
 * Supplies BalancePresenter objects from MapperModule.provideRepository, which builds a
 * FixedBalancePresenter around a DelayedRetrier read from the injected Provider. Each get() reads
 * that Provider and makes a new presenter. The module instance is shared by all calls but holds no
 * fields.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class CacheProviderFactory implements Factory<BalancePresenter> {
  private final MapperModule module;

  private final Provider<DelayedRetrier> providerProvider;

  public CacheProviderFactory(MapperModule module, Provider<DelayedRetrier> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BalancePresenter get() {
    return proxyProvideRepository(module, providerProvider);
  }

  public static BalancePresenter proxyProvideRepository(MapperModule instance,
      Provider<DelayedRetrier> providerProvider) {
    // Resolving the Provider here keeps the value overload usable by callers that already hold a
    // retriever.
    return proxyProvideRepository(instance, providerProvider.get());
  }

  public static BalancePresenter proxyProvideRepository(MapperModule instance,
      DelayedRetrier accessor) {
    return Preconditions.checkNotNull(instance.provideRepository(accessor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheProviderFactory create(MapperModule module,
      Provider<DelayedRetrier> providerProvider) {
    return new CacheProviderFactory(module, providerProvider);
  }
}
