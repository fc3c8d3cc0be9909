/*
 * Produces a Serializer for Dagger from ActivationModule.provideJsonParser, passing it the Gson
 * that the injected provider returns; get() runs through provideInstance and then
 * provideSerializer.
 */
package mitt.WBank.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class GsonAdapterFactory implements Factory<Serializer> {
  private final ActivationModule module;

  private final Provider<Gson> gsonProvider;

  public GsonAdapterFactory(ActivationModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    return provideInstance(module, gsonProvider);
  }

  /**
   * Fails fast with NullPointerException if provideJsonParser yields null; both get() and
   * provideInstance end here.
   */
  public static Serializer provideSerializer(ActivationModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideJsonParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call pulls a Gson from the provider first, so serializers share one Gson only if that
   * provider hands out the same one.
   */
  public static Serializer provideInstance(ActivationModule module, Provider<Gson> gsonProvider) {
    return provideSerializer(module, gsonProvider.get());
  }

  public static GsonAdapterFactory create(ActivationModule module,
      Provider<Gson> gsonProvider) {
    return new GsonAdapterFactory(module, gsonProvider);
  }
}
