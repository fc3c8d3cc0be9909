/*
 * Builds a RechargeController on each get by resolving a DelayedRetrier and a Context from their
 * providers and passing them to SyncModule, which returns a RechargeHandler. A null result becomes
 * a NullPointerException rather than being injected.
 */
package mitt.WBank.di.providers2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.controllers.recharge.processing.RechargeController;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class SyncFactory implements Factory<RechargeController> {
  private final SyncModule module;

  private final Provider<DelayedRetrier> appEnvironmentProvider;

  private final Provider<Context> contextProvider;

  public SyncFactory(SyncModule module, Provider<DelayedRetrier> appEnvironmentProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RechargeController get() {
    return provideSyncService(module, appEnvironmentProvider, contextProvider);
  }

  public static SyncFactory create(SyncModule module, Provider<DelayedRetrier> appEnvironmentProvider,
      Provider<Context> contextProvider) {
    return new SyncFactory(module, appEnvironmentProvider, contextProvider);
  }

  public static RechargeController provideSyncService(SyncModule instance,
      Provider<DelayedRetrier> appEnvironmentProvider, Provider<Context> contextProvider) {
    // Both dependencies are pulled on every call, retrier before Context, so this factory adds no
    // caching or scoping of its own.
    return proxyProvideSyncService(instance, appEnvironmentProvider.get(), contextProvider.get());
  }

  public static RechargeController proxyProvideSyncService(SyncModule instance,
      DelayedRetrier appEnvironment, Context context) {
    // Fails with this message if provideSyncService returns null, which the shown SyncModule never
    // does because it returns a newly constructed object.
    return Preconditions.checkNotNull(instance.provideSyncService(appEnvironment, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
