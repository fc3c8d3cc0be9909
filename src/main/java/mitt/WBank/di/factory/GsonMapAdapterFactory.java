/*
 * Supplies a Deserializer from AppModule3.createMapDeserializer, giving it the Gson resolved from
 * the stored provider on each get() call; the static methods allow the same construction with or
 * without a provider.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonMapAdapterFactory implements Factory<Deserializer> {
  private final AppModule3 module;

  private final Provider<Gson> gsonProvider;

  public GsonMapAdapterFactory(AppModule3 module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    return provideMapAdapterFromProvider(module, gsonProvider);
  }

  public static GsonMapAdapterFactory create(AppModule3 module, Provider<Gson> gsonProvider) {
    return new GsonMapAdapterFactory(module, gsonProvider);
  }

  public static Deserializer provideMapAdapterFromProvider(AppModule3 instance,
      Provider<Gson> gsonProvider) {
    // The provider is queried once per call, so reuse of that Gson depends on the provider given
    // to create.
    return provideMapAdapter(instance, gsonProvider.get());
  }

  public static Deserializer provideMapAdapter(AppModule3 instance, Gson gson) {
    // A null deserializer from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createMapDeserializer(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
