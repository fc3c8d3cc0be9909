/*
 * Adapts DataModule.createGson to Dagger's Factory. Each get() calls the module again, which
 * returns a new Gson every time.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataGsonFactory implements Factory<Gson> {
  private final DataModule module;

  public DataGsonFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Forwards to checkedGson, so both public entry points return the same null-checked result.
   */
  public static Gson provideGson(DataModule instance) {
    return checkedGson(instance);
  }

  public static DataGsonFactory createFactory(DataModule module) {
    return new DataGsonFactory(module);
  }

  public static Gson checkedGson(DataModule instance) {
    // A null from the module becomes a NullPointerException with this message.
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
