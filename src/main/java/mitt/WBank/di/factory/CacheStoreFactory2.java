/*
 * Supplies a Deserializer from RepositoryModule2.createRecordStore, feeding it the Gson instance
 * taken from the provider on each get() call.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class CacheStoreFactory2 implements Factory<Deserializer> {
  private final RepositoryModule2 module;

  private final Provider<Gson> gsonProvider;

  public CacheStoreFactory2(RepositoryModule2 module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    return provideCacheStoreFromProvider(module, gsonProvider);
  }

  public static CacheStoreFactory2 create(RepositoryModule2 module, Provider<Gson> gsonProvider) {
    return new CacheStoreFactory2(module, gsonProvider);
  }

  public static Deserializer provideCacheStoreFromProvider(RepositoryModule2 instance,
      Provider<Gson> gsonProvider) {
    // The module wraps this Gson in a new GsonDeserializer bound to PrivateMessagesResponse.class,
    // so each call yields a separate deserializer.
    return provideCacheStore(instance, gsonProvider.get());
  }

  public static Deserializer provideCacheStore(RepositoryModule2 instance, Gson gson) {
    // A null result is turned into a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.createRecordStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
