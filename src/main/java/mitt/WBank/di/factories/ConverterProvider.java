/*
 * Produces the Serializer bound by InfrastructureModule.provideSerializer, giving it the Gson from
 * the injected provider; with that module the result is a GsonSerializer tied to
 * ProviderListResponse. get() goes through provideInstance and then provideSerializer.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class ConverterProvider implements Factory<Serializer> {
  private final InfrastructureModule module;

  private final Provider<Gson> gsonProvider;

  public ConverterProvider(InfrastructureModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    return provideInstance(module, gsonProvider);
  }

  /**
   * Rejects a null module result with NullPointerException and the given message.
   */
  public static Serializer provideSerializer(InfrastructureModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideSerializer(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gson is fetched again on each call.
   */
  public static Serializer provideInstance(InfrastructureModule module, Provider<Gson> gsonProvider) {
    return provideSerializer(module, gsonProvider.get());
  }

  public static ConverterProvider create(InfrastructureModule module,
      Provider<Gson> gsonProvider) {
    return new ConverterProvider(module, gsonProvider);
  }
}
