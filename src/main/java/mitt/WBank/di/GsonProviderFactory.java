/*
 * Supplies Gson for Dagger straight from ActivationModule.provideGson, with no other dependencies;
 * get() passes through proxyProvideGson to provideGson, which turns a null result into a
 * NullPointerException.
 */
package mitt.WBank.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProviderFactory implements Factory<Gson> {
  private final ActivationModule module;

  public GsonProviderFactory(ActivationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module);
  }

  public static Gson provideGson(ActivationModule module) {
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GsonProviderFactory create(ActivationModule module) {
    return new GsonProviderFactory(module);
  }

  /**
   * Forwards unchanged to provideGson, so both static entry points behave the same.
   */
  public static Gson proxyProvideGson(ActivationModule instance) {
    return provideGson(instance);
  }
}
