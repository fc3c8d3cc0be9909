/*
 * Supplies a Gson from ExtensionModule.provideGson and takes no inputs. get() calls provideGson,
 * which forwards to provideGson2; there the module is called and a null result throws
 * NullPointerException.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory5 implements Factory<Gson> {
  private final ExtensionModule module;

  public GsonFactory5(ExtensionModule module) {
    this.module = module;
  }

  public static GsonFactory5 create(ExtensionModule module) {
    return new GsonFactory5(module);
  }

  /**
   * Gives the same result as provideGson2, with one extra call.
   */
  public static Gson provideGson(ExtensionModule instance) {
    return provideGson2(instance);
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static Gson provideGson2(ExtensionModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
