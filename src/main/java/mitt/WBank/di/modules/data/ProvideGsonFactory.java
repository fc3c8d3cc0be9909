/*
 * Exposes DataModule.provideGson as a Dagger Factory with no inputs. get() forwards through
 * provideInstance and proxyProvideGson to the module, which builds a default Gson.
 */
package mitt.WBank.di.modules.data;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson of DataModule.provideGson. Each get() returns a new Gson; sharing one is left
 * to the caller.
 */
public final class ProvideGsonFactory implements Factory<Gson> {
  private final DataModule module;

  public ProvideGsonFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(DataModule module) {
    return proxyProvideGson(module);
  }

  public static ProvideGsonFactory create(DataModule module) {
    return new ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(DataModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
