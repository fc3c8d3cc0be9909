/*
 * Adapts CoreModule.createGson to Dagger's Factory. Each get() calls the module again and returns
 * its Gson after a null check.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProviderFactory implements Factory<Gson> {
  private final CoreModule module;

  public GsonProviderFactory(CoreModule module) {
    this.module = module;
  }

  public static Gson provideGson(CoreModule instance) {
    // Forwards to checkedGson, so either public entry point gives the same result.
    return checkedGson(instance);
  }

  public static GsonProviderFactory createFactory(CoreModule module) {
    return new GsonProviderFactory(module);
  }

  public static Gson checkedGson(CoreModule instance) {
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
