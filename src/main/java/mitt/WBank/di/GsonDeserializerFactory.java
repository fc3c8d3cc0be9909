/*
 * Produces a Serializer for Dagger from ActivationModule.provideAccountJsonParser, passing it the
 * Gson that the injected provider returns; get() runs through provideInstance and then
 * provideSerializer.
 */
package mitt.WBank.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class GsonDeserializerFactory implements Factory<Serializer> {
  private final ActivationModule module;

  private final Provider<Gson> gsonProvider;

  public GsonDeserializerFactory(ActivationModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    return provideInstance(module, gsonProvider);
  }

  /**
   * Rejects a null from provideAccountJsonParser with NullPointerException and the given message,
   * so this binding never hands out null.
   */
  public static Serializer provideSerializer(ActivationModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideAccountJsonParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls gsonProvider.get() each time, and this factory caches no Serializer.
   */
  public static Serializer provideInstance(ActivationModule module, Provider<Gson> gsonProvider) {
    return provideSerializer(module, gsonProvider.get());
  }

  public static GsonDeserializerFactory create(ActivationModule module,
      Provider<Gson> gsonProvider) {
    return new GsonDeserializerFactory(module, gsonProvider);
  }
}
