/*
 * Produces a Deserializer for Dagger through ActivationModule.provideJsonConverter, which receives
 * the Gson returned by the injected provider; get() goes through provideInstance and then
 * provideDeserializer.
 */
package mitt.WBank.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonSerializerFactory implements Factory<Deserializer> {
  private final ActivationModule module;

  private final Provider<Gson> gsonProvider;

  public GsonSerializerFactory(ActivationModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    return provideInstance(module, gsonProvider);
  }

  /**
   * Converts a null from provideJsonConverter into a NullPointerException with the given message.
   */
  public static Deserializer provideDeserializer(ActivationModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideJsonConverter(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Fetches Gson on every call and stores nothing, so each get() makes a new module call.
   */
  public static Deserializer provideInstance(ActivationModule module, Provider<Gson> gsonProvider) {
    return provideDeserializer(module, gsonProvider.get());
  }

  public static GsonSerializerFactory create(ActivationModule module,
      Provider<Gson> gsonProvider) {
    return new GsonSerializerFactory(module, gsonProvider);
  }
}
