/*
 * Supplies the Serializer from StorageModule.createJsonStore, which is a GsonSerializer for
 * ApplicationSettings built on the Gson that gsonProvider returns. get() runs provideInstance,
 * provide and provideNonNull in turn. The Gson is resolved on every call, and a null module result
 * is rejected with a NullPointerException. Each get() produces a new serializer.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class ProvideJsonStoreFactory
  implements Factory<Serializer>
{
  private final StorageModule module;
  private final Provider<Gson> gsonProvider;
  
  public ProvideJsonStoreFactory(StorageModule module, Provider<Gson> gsonProvider)
  {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }
  
  /**
   * Mirrors ProvideJsonReaderFactory on the same ApplicationSettings type.
   */
  public static Serializer provideNonNull(StorageModule module, Gson gson)
  {
    return Preconditions.checkNotNull(module.createJsonStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Serializer provide(StorageModule module, Provider<Gson> gsonProvider)
  {
    return provideNonNull(module, gsonProvider.get());
  }
  
  public static ProvideJsonStoreFactory create(StorageModule module, Provider<Gson> gsonProvider)
  {
    return new ProvideJsonStoreFactory(module, gsonProvider);
  }
  
  @Override
  public Serializer get()
  {
    return provideInstance();
  }
  
  public Serializer provideInstance()
  {
    return provide(this.module, this.gsonProvider);
  }
}
