/*
 * Supplies a SettingsManager by resolving a Context from its provider and passing it to
 * ServiceModule.newStorage, which constructs a new SettingsManager around it. Both get() and a()
 * delegate to provideInstance, so every call yields a fresh SettingsManager rather than a cached
 * one.
 */
package mitt.WBank.di.factory2;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

public final class StorageFeatureFactory implements dagger.internal.Factory<SettingsManager> {
  private final ServiceModule module;

  /**
   * The factory holds only the provider, not a Context, so it asks for the Context again on each
   * get().
   */
  private final javax.inject.Provider<Context> contextProvider;

  public StorageFeatureFactory(ServiceModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public SettingsManager a() {
    return get();
  }

  public SettingsManager get() {
    return provideInstance(module, contextProvider);
  }

  public static StorageFeatureFactory create(ServiceModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new StorageFeatureFactory(module, contextProvider);
  }

  public static SettingsManager provideInstance(ServiceModule instance,
      javax.inject.Provider<Context> contextProvider) {
    return provideStorageFeature(instance, contextProvider.get());
  }

  /**
   * The message given to Preconditions.checkNotNull states that newStorage must not return null.
   */
  public static SettingsManager provideStorageFeature(ServiceModule instance,
      Context context) {
    return dagger.internal.Preconditions.checkNotNull(instance.newStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
