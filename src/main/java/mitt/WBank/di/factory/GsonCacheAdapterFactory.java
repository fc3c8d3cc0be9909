/*
 * Supplies a Serializer by handing the Gson from its provider to AppModule3.createCacheSerializer,
 * with get() routed through the provider variant to the instance variant.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class GsonCacheAdapterFactory implements Factory<Serializer> {
  private final AppModule3 module;

  private final Provider<Gson> gsonProvider;

  public GsonCacheAdapterFactory(AppModule3 module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    return provideCacheAdapterFromProvider(module, gsonProvider);
  }

  public static GsonCacheAdapterFactory create(AppModule3 module, Provider<Gson> gsonProvider) {
    return new GsonCacheAdapterFactory(module, gsonProvider);
  }

  public static Serializer provideCacheAdapterFromProvider(AppModule3 instance,
      Provider<Gson> gsonProvider) {
    // The Gson comes from whatever provider was passed to create, with one lookup per call.
    return provideCacheAdapter(instance, gsonProvider.get());
  }

  public static Serializer provideCacheAdapter(AppModule3 instance, Gson gson) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createCacheSerializer(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
