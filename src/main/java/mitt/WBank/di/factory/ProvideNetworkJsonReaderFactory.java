/*
 * Supplies the Deserializer from NetworkModule.createJsonReader, which is a GsonDeserializer bound
 * to ApplicationSettings and built on the Gson that gsonProvider returns at call time. get() runs
 * provideInstance, provide and provideNonNull. provide resolves the Gson first, the module then
 * wraps it, and provideNonNull throws a NullPointerException on a null result. Every get() makes a
 * new deserializer.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class ProvideNetworkJsonReaderFactory
  implements Factory<Deserializer>
{
  private final NetworkModule module;
  private final Provider<Gson> gsonProvider;
  
  public ProvideNetworkJsonReaderFactory(NetworkModule module, Provider<Gson> gsonProvider)
  {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }
  
  public static Deserializer provideNonNull(NetworkModule module, Gson gson)
  {
    return Preconditions.checkNotNull(module.createJsonReader(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Deserializer provide(NetworkModule module, Provider<Gson> gsonProvider)
  {
    return provideNonNull(module, gsonProvider.get());
  }
  
  public static ProvideNetworkJsonReaderFactory create(NetworkModule module, Provider<Gson> gsonProvider)
  {
    return new ProvideNetworkJsonReaderFactory(module, gsonProvider);
  }
  
  @Override
  public Deserializer get()
  {
    return provideInstance();
  }
  
  public Deserializer provideInstance()
  {
    return provide(this.module, this.gsonProvider);
  }
}
