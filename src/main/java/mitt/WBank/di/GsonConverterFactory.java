/*
 * Produces a Deserializer for Dagger by handing the Gson returned from the injected provider to
 * ActivationModule.provideUserJsonConverter; get() delegates to provideInstance, which delegates
 * to provideDeserializer.
 */
package mitt.WBank.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonConverterFactory implements Factory<Deserializer> {
  private final ActivationModule module;

  private final Provider<Gson> gsonProvider;

  public GsonConverterFactory(ActivationModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    return provideInstance(module, gsonProvider);
  }

  /**
   * A null from provideUserJsonConverter becomes a NullPointerException carrying the given message
   * rather than a null binding.
   */
  public static Deserializer provideDeserializer(ActivationModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideUserJsonConverter(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gson is requested from the provider on every call, and no result is kept between calls.
   */
  public static Deserializer provideInstance(ActivationModule module, Provider<Gson> gsonProvider) {
    return provideDeserializer(module, gsonProvider.get());
  }

  public static GsonConverterFactory create(ActivationModule module,
      Provider<Gson> gsonProvider) {
    return new GsonConverterFactory(module, gsonProvider);
  }
}
