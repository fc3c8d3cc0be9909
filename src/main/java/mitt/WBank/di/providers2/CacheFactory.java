/*
 * Builds a MessagesPresenterContract each time get is called. It pulls a DelayedRetrier and a
 * Context from their providers, passes both to CacheModule, and throws if the module returns null.
 * No instance is cached here, so every get yields whatever the module creates, which with the
 * shown CacheModule is a new presenter.
 */
package mitt.WBank.di.providers2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.messages.MessagesPresenterContract;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class CacheFactory implements Factory<MessagesPresenterContract> {
  private final CacheModule module;

  private final Provider<DelayedRetrier> appEnvironmentProvider;

  private final Provider<Context> contextProvider;

  public CacheFactory(CacheModule module, Provider<DelayedRetrier> appEnvironmentProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagesPresenterContract get() {
    return provideCacheService(module, appEnvironmentProvider, contextProvider);
  }

  public static CacheFactory create(CacheModule module,
      Provider<DelayedRetrier> appEnvironmentProvider, Provider<Context> contextProvider) {
    return new CacheFactory(module, appEnvironmentProvider, contextProvider);
  }

  public static MessagesPresenterContract provideCacheService(CacheModule instance,
      Provider<DelayedRetrier> appEnvironmentProvider, Provider<Context> contextProvider) {
    // Both providers are queried on every call, retrier first and then Context, so any scoping of
    // those dependencies is decided by the providers, not by this factory.
    return proxyProvideCacheService(instance, appEnvironmentProvider.get(), contextProvider.get());
  }

  public static MessagesPresenterContract proxyProvideCacheService(CacheModule instance,
      DelayedRetrier appEnvironment, Context context) {
    return Preconditions.checkNotNull(instance.provideCacheService(appEnvironment, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
