/*
 * Hands out a Gson by calling AppModule2.provideGson behind a null check; because that method
 * returns new Gson(), each get yields a fresh instance.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class GsonFactory2 implements Factory<Gson> {

  private final AppModule2 module;

  public GsonFactory2(AppModule2 module){
  this.module = module;
  }

  /**
   * Only delegates to provideGsonChecked, which holds the null check, so both static entry points
   * return the same kind of result.
   */
  public static Gson provideGson(AppModule2 module) {
    return provideGsonChecked(module);
  }

  public static Gson provideGsonChecked(AppModule2 module) {
    return Preconditions.checkNotNull(module.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GsonFactory2 create(AppModule2 module) {
    return new GsonFactory2(module);
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }
}
