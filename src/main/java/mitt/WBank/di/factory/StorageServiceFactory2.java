/*
 * Supplies a SettingsManager by resolving a Context from its provider and passing it to
 * ClientModule.provideContextStore. Both get() and a() go through provideInstance, so the Context
 * is fetched again on each call before the checked module call.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

public final class StorageServiceFactory2 implements dagger.internal.Factory<SettingsManager> {
  private final ClientModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public StorageServiceFactory2(ClientModule module,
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

  public static StorageServiceFactory2 create(ClientModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new StorageServiceFactory2(module, contextProvider);
  }

  public static SettingsManager provideInstance(ClientModule instance,
      javax.inject.Provider<Context> contextProvider) {
    return provideStorageService(instance, contextProvider.get());
  }

  /**
   * The message given to Preconditions.checkNotNull states that provideContextStore must not return
   * null.
   */
  public static SettingsManager provideStorageService(ClientModule instance,
      Context context) {
    // Preconditions.checkNotNull throws rather than returning a null from provideContextStore, so
    // callers of get() never receive null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideContextStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
