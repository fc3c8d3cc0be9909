/*
 * Supplies a Serializer from ServiceModule.provideSerializer, given a Gson from the injected
 * provider. Every get() resolves Gson and asks the module again, and this factory keeps no
 * instance.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class GsonSerializerFactory implements Factory<Serializer> {
  private final ServiceModule module;

  private final Provider<Gson> gsonProvider;

  public GsonSerializerFactory(ServiceModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    return provideSerializer(module, gsonProvider);
  }

  public static GsonSerializerFactory create(ServiceModule module, Provider<Gson> gsonProvider) {
    return new GsonSerializerFactory(module, gsonProvider);
  }

  /**
   * The provider is resolved before the module is called, so a failure inside gsonProvider
   * surfaces here before provideSerializer runs.
   */
  public static Serializer provideSerializer(ServiceModule module, Provider<Gson> gsonProvider) {
    return provideSerializer(module, gsonProvider.get());
  }

  public static Serializer provideSerializer(ServiceModule module, Gson gson) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSerializer(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
