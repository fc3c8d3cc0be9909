/*
 * Supplies a Deserializer from ServiceModule.provideCache, passing it a Gson resolved from the
 * provider. get() goes through the Provider overload, which calls gsonProvider.get() once per
 * request and then calls the Gson overload.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonCacheFactory implements Factory<Deserializer> {
  private final ServiceModule module;

  private final Provider<Gson> gsonProvider;

  public GsonCacheFactory(ServiceModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    return provideCache(module, gsonProvider);
  }

  public static GsonCacheFactory create(ServiceModule module, Provider<Gson> gsonProvider) {
    return new GsonCacheFactory(module, gsonProvider);
  }

  public static Deserializer provideCache(ServiceModule module, Provider<Gson> gsonProvider) {
    return provideCache(module, gsonProvider.get());
  }

  public static Deserializer provideCache(ServiceModule module, Gson gson) {
    // The module's result is checked for null, and a null becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideCache(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
