/*
 * Supplies Gson straight from ServiceModule.provideGson, which takes no dependencies, so this
 * factory holds only the module.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final ServiceModule module;

  public GsonFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static GsonFactory create(ServiceModule module) {
    return new GsonFactory(module);
  }

  /**
   * Adds no logic of its own; it forwards to provideGson, which does the null check.
   */
  public static Gson provideInstance(ServiceModule module) {
    return provideGson(module);
  }

  public static Gson provideGson(ServiceModule module) {
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
