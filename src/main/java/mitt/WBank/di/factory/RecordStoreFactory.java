/*
 * Supplies a Serializer from RepositoryModule2.createCacheStore, which wraps the given Gson in a
 * GsonSerializer bound to PrivateMessagesResponse.class; get() resolves the Gson from the provider
 * first.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class RecordStoreFactory implements Factory<Serializer> {
  private final RepositoryModule2 module;

  private final Provider<Gson> gsonProvider;

  public RecordStoreFactory(RepositoryModule2 module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    return provideRecordStoreFromProvider(module, gsonProvider);
  }

  public static RecordStoreFactory create(RepositoryModule2 module, Provider<Gson> gsonProvider) {
    return new RecordStoreFactory(module, gsonProvider);
  }

  public static Serializer provideRecordStoreFromProvider(RepositoryModule2 instance,
      Provider<Gson> gsonProvider) {
    // The provider is queried once per call, and the module builds a new serializer each time.
    return provideRecordStore(instance, gsonProvider.get());
  }

  public static Serializer provideRecordStore(RepositoryModule2 instance, Gson gson) {
    // A null result ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createCacheStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
