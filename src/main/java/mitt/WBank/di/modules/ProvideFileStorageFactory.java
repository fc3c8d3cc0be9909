/*
 * Adapts StorageModule.provideFileStorage to a Factory that returns a SettingsManager. On each
 * get() the Context comes from the provider, and the module wraps it in a new SettingsManager.
 */
package mitt.WBank.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

/**
 * Supplies the SettingsManager of StorageModule.provideFileStorage over the Context read from its
 * provider on every get().
 */
public final class ProvideFileStorageFactory implements Factory<SettingsManager> {
  private final StorageModule module;

  /**
   * The provider is held rather than a Context, so each get() takes whatever Context the provider
   * gives at that moment.
   */
  private final Provider<Context> contextProvider;

  public ProvideFileStorageFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsManager get() {
    return provideInstance(module, contextProvider);
  }

  public static SettingsManager provideInstance(StorageModule module, Provider<Context> contextProvider) {
    // This class does no caching. Because the module builds a new SettingsManager on every call,
    // each get() returns a different manager.
    return proxyProvideFileStorage(module, contextProvider.get());
  }

  public static ProvideFileStorageFactory create(StorageModule module, Provider<Context> contextProvider) {
    return new ProvideFileStorageFactory(module, contextProvider);
  }

  public static SettingsManager proxyProvideFileStorage(StorageModule instance, Context context) {
    // This method is public and static, so callers outside this package can reach the module
    // method, which is package-private. A null result fails with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideFileStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
