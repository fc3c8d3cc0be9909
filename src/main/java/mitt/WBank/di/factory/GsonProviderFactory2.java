/*
 * Supplies Gson from RepositoryModule2.createGson, which constructs a new default Gson on every
 * call, so each get() returns a distinct instance.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProviderFactory2 implements Factory<Gson> {
  private final RepositoryModule2 module;

  public GsonProviderFactory2(RepositoryModule2 module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return obtainGson(module);
  }

  public static Gson obtainGson(RepositoryModule2 instance) {
    return provideGson(instance);
  }

  public static GsonProviderFactory2 create(RepositoryModule2 module) {
    return new GsonProviderFactory2(module);
  }

  public static Gson provideGson(RepositoryModule2 instance) {
    // createGson cannot return null as written, yet the check still enforces the non-null result
    // for callers.
    return Preconditions.checkNotNull(instance.createGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
