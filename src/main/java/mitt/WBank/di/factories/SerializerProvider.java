/*
 * Produces the Deserializer bound by InfrastructureModule.provideDeserializer, which wraps the
 * provided Gson in a GsonDeserializer for ProviderListResponse. get() goes through
 * provideInstance, which fetches Gson, and then provideDeserializer, which rejects a null result.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class SerializerProvider implements Factory<Deserializer> {
  private final InfrastructureModule module;

  private final Provider<Gson> gsonProvider;

  public SerializerProvider(InfrastructureModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    return provideInstance(module, gsonProvider);
  }

  /**
   * A null from the module turns into a NullPointerException with the given message.
   */
  public static Deserializer provideDeserializer(InfrastructureModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideDeserializer(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nothing is cached, so each call asks the provider for Gson again.
   */
  public static Deserializer provideInstance(InfrastructureModule module, Provider<Gson> gsonProvider) {
    return provideDeserializer(module, gsonProvider.get());
  }

  public static SerializerProvider create(InfrastructureModule module,
      Provider<Gson> gsonProvider) {
    return new SerializerProvider(module, gsonProvider);
  }
}
