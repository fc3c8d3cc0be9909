/*
 * Dagger Factory that returns the Gson built by DataModule2.createGson, which makes a new default
 * Gson on every get(). Nothing is cached here, so each caller gets a separate Gson.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGsonBFactory implements Factory<Gson> {
  private final DataModule2 module;

  public ProvideGsonBFactory(DataModule2 module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static Gson provideInstance(DataModule2 module) {
    return provideGson(module);
  }

  public static Gson provideGson(DataModule2 module) {
    return Preconditions.checkNotNull(module.createGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideGsonBFactory create(DataModule2 module) {
    return new ProvideGsonBFactory(module);
  }
}
