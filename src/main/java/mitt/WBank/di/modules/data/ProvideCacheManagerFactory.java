/*
 * Exposes DataModule.provideCacheManager as a Dagger Factory. get() reads a Context from
 * contextProvider, and proxyProvideCacheManager has the module build a ContextBearerUpdater over
 * it, throwing if the module returns null. Each get() yields a new updater, and the factory stores
 * only the module and the provider.
 */
package mitt.WBank.di.modules.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

/**
 * Supplies the HeaderUpdater of DataModule.provideCacheManager, built over the Context read from
 * its provider on every get().
 */
public final class ProvideCacheManagerFactory implements Factory<HeaderUpdater> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public ProvideCacheManagerFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeaderUpdater get() {
    return provideInstance(module, contextProvider);
  }

  public static HeaderUpdater provideInstance(DataModule module, Provider<Context> contextProvider) {
    // The Context is resolved on every call, so each updater is built over the Context the
    // provider returns at that time.
    return proxyProvideCacheManager(module, contextProvider.get());
  }

  public static ProvideCacheManagerFactory create(DataModule module, Provider<Context> contextProvider) {
    return new ProvideCacheManagerFactory(module, contextProvider);
  }

  public static HeaderUpdater proxyProvideCacheManager(DataModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCacheManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
