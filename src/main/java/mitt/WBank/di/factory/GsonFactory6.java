/*
 * Supplies Gson straight from AppModule3.createGson with no other inputs; get(), obtainGson and
 * provideGson all lead to the same module call.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory6 implements Factory<Gson> {
  private final AppModule3 module;

  public GsonFactory6(AppModule3 module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return obtainGson(module);
  }

  public static Gson obtainGson(AppModule3 instance) {
    return provideGson(instance);
  }

  public static GsonFactory6 create(AppModule3 module) {
    return new GsonFactory6(module);
  }

  public static Gson provideGson(AppModule3 instance) {
    // A null Gson from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
