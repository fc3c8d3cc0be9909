/*
 * Supplies ProviderListPresenter objects from RepositoryModule.provideWriter, which wraps a
 * DelayedRetrier in a ProviderListInteractor. get() hands its Provider to the first static
 * overload, which resolves it and calls the second. That second overload invokes the module and
 * null-checks the result, so each call yields a new non-null presenter or throws
 * NullPointerException.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.startup.payments.bills.providers.ProviderListPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class ValidatorProviderFactory implements Factory<ProviderListPresenter> {
  private final RepositoryModule module;

  private final Provider<DelayedRetrier> providerProvider;

  public ValidatorProviderFactory(RepositoryModule module, Provider<DelayedRetrier> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ProviderListPresenter get() {
    return proxyProvideWriter(module, providerProvider);
  }

  public static ProviderListPresenter proxyProvideWriter(RepositoryModule instance,
      Provider<DelayedRetrier> providerProvider) {
    return proxyProvideWriter(instance, providerProvider.get());
  }

  public static ProviderListPresenter proxyProvideWriter(RepositoryModule instance,
      DelayedRetrier accessor) {
    return Preconditions.checkNotNull(instance.provideWriter(accessor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; the module and Provider are first used in get().
   */
  public static ValidatorProviderFactory create(RepositoryModule module,
      Provider<DelayedRetrier> providerProvider) {
    return new ValidatorProviderFactory(module, providerProvider);
  }
}
