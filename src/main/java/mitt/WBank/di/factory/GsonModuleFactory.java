/*
 * Adapts ApplicationModule.createGson to Dagger's Factory. Each get() calls the module, which
 * returns a new Gson every time.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModuleFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public GsonModuleFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Only forwards to checkedGson; both public methods return the same null-checked value.
   */
  public static Gson provideGson(ApplicationModule instance) {
    return checkedGson(instance);
  }

  public static GsonModuleFactory createFactory(ApplicationModule module) {
    return new GsonModuleFactory(module);
  }

  public static Gson checkedGson(ApplicationModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.createGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    return provide();
  }

  public Gson provide() {
    return provideGson(module);
  }

}
