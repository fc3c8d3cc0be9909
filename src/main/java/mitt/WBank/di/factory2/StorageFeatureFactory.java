package mitt.WBank.di.factory2;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.storage.SettingsManager;

/**
 * Supplies a SettingsManager from ServiceModule.newStorage, which builds a new one from the
 * Context fetched on each get().
 */
public final class StorageFeatureFactory implements c.a.b_2<SettingsManager> {
  private final ServiceModule module;

  private final javax.a.a_2<Context> contextProvider;

  public StorageFeatureFactory(ServiceModule module,
      javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public SettingsManager a() {
    return get();
  }

  public SettingsManager get() {
    return provideInstance(module, contextProvider);
  }

  public static StorageFeatureFactory create(ServiceModule module,
      javax.a.a_2<Context> contextProvider) {
    return new StorageFeatureFactory(module, contextProvider);
  }

  public static SettingsManager provideInstance(ServiceModule instance,
      javax.a.a_2<Context> contextProvider) {
    return provideStorageFeature(instance, contextProvider.a());
  }

  /**
   * The message given to c.a.d_2.a states that newStorage must not return null.
   */
  public static SettingsManager provideStorageFeature(ServiceModule instance,
      Context context) {
    return c.a.d_2.a(instance.newStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
