/*
 * Supplies the Serializer from NetworkModule.createJsonStore, which is a GsonSerializer bound to
 * ApplicationSettings and built on the Gson that gsonProvider returns at call time. get() runs
 * provideInstance, provide and provideNonNull. provide resolves the Gson first, the module then
 * wraps it, and provideNonNull throws a NullPointerException on a null result. Every get() makes a
 * new serializer.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class ProvideNetworkJsonStoreFactory
  implements Factory<Serializer>
{
  private final NetworkModule module;
  private final Provider<Gson> gsonProvider;
  
  public ProvideNetworkJsonStoreFactory(NetworkModule module, Provider<Gson> gsonProvider)
  {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }
  
  /**
   * Uses the same target type as the NetworkModule reader, so the two stay paired.
   */
  public static Serializer provideNonNull(NetworkModule module, Gson gson)
  {
    return Preconditions.checkNotNull(module.createJsonStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Serializer provide(NetworkModule module, Provider<Gson> gsonProvider)
  {
    return provideNonNull(module, gsonProvider.get());
  }
  
  public static ProvideNetworkJsonStoreFactory create(NetworkModule module, Provider<Gson> gsonProvider)
  {
    return new ProvideNetworkJsonStoreFactory(module, gsonProvider);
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
