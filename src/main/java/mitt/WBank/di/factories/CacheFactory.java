/*
 * Supplies a Deserializer by resolving a Gson and passing it to ServiceModule2.provideStore, which
 * wraps it in a GsonDeserializer bound to AccountEntity. Each get() resolves Gson again and builds
 * a new deserializer.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class CacheFactory implements Factory<Deserializer> {
  private final ServiceModule2 module;

  private final Provider<Gson> gsonProvider;

  public CacheFactory(ServiceModule2 module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    return provideStore(module, gsonProvider);
  }

  public static CacheFactory create(ServiceModule2 module, Provider<Gson> gsonProvider) {
    return new CacheFactory(module, gsonProvider);
  }

  public static Deserializer provideStore(ServiceModule2 module, Provider<Gson> gsonProvider) {
    return provideStore(module, gsonProvider.get());
  }

  public static Deserializer provideStore(ServiceModule2 module, Gson gson) {
    // Throws NullPointerException with this message if the module yields null; provideStore as
    // shown returns a new object on each call.
    return Preconditions.checkNotNull(module.provideStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
