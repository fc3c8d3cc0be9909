/*
 * Supplies a Deserializer through ServiceModule2.provideCache, which wraps a Gson from the
 * provider in a GsonDeserializer bound to AccountEntity, the same kind of object provideStore
 * builds. Each get() builds a new one.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class WriterFactory implements Factory<Deserializer> {
  private final ServiceModule2 module;

  private final Provider<Gson> gsonProvider;

  public WriterFactory(ServiceModule2 module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    // Goes through the Provider overload, so Gson is fetched on every call rather than once at
    // construction.
    return provideCache(module, gsonProvider);
  }

  public static WriterFactory create(ServiceModule2 module, Provider<Gson> gsonProvider) {
    return new WriterFactory(module, gsonProvider);
  }

  public static Deserializer provideCache(ServiceModule2 module, Provider<Gson> gsonProvider) {
    return provideCache(module, gsonProvider.get());
  }

  public static Deserializer provideCache(ServiceModule2 module, Gson gson) {
    return Preconditions.checkNotNull(module.provideCache(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
