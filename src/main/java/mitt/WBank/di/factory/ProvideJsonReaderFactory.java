/*
 * Supplies the Deserializer from StorageModule.createJsonReader, which is a GsonDeserializer for
 * ApplicationSettings built on the Gson that gsonProvider returns. get() runs provideInstance,
 * provide and provideNonNull in turn. The provider is resolved on every call, and a null from the
 * module ends in a NullPointerException carrying the shown message. No result is cached, so each
 * get() returns a new deserializer.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class ProvideJsonReaderFactory
  implements Factory<Deserializer>
{
  private final StorageModule module;
  private final Provider<Gson> gsonProvider;
  
  public ProvideJsonReaderFactory(StorageModule module, Provider<Gson> gsonProvider)
  {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }
  
  public static Deserializer provideNonNull(StorageModule module, Gson gson)
  {
    return Preconditions.checkNotNull(module.createJsonReader(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Deserializer provide(StorageModule module, Provider<Gson> gsonProvider)
  {
    return provideNonNull(module, gsonProvider.get());
  }
  
  public static ProvideJsonReaderFactory create(StorageModule module, Provider<Gson> gsonProvider)
  {
    return new ProvideJsonReaderFactory(module, gsonProvider);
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
