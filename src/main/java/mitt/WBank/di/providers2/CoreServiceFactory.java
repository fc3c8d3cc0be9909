/*
 * Produces an ExchangeRatesController on each get call by taking a DelayedRetrier from its
 * provider and passing it to CoreServiceModule. The static create and provide methods let callers
 * build the factory, or obtain an instance, without holding a factory object.
 */
package mitt.WBank.di.providers2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.exchange.ExchangeRatesController;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class CoreServiceFactory implements Factory<ExchangeRatesController> {
  private final CoreServiceModule module;

  private final Provider<DelayedRetrier> appEnvironmentProvider;

  public CoreServiceFactory(CoreServiceModule module,
      Provider<DelayedRetrier> appEnvironmentProvider) {
    this.module = module;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public ExchangeRatesController get() {
    return provideCoreService(module, appEnvironmentProvider);
  }

  public static CoreServiceFactory create(CoreServiceModule module,
      Provider<DelayedRetrier> appEnvironmentProvider) {
    return new CoreServiceFactory(module, appEnvironmentProvider);
  }

  public static ExchangeRatesController provideCoreService(CoreServiceModule instance,
      Provider<DelayedRetrier> appEnvironmentProvider) {
    // The retrier is fetched fresh from its provider for each object built.
    return proxyProvideCoreService(instance, appEnvironmentProvider.get());
  }

  public static ExchangeRatesController proxyProvideCoreService(CoreServiceModule instance,
      DelayedRetrier appEnvironment) {
    // A null from the module raises a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideCoreService(appEnvironment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
