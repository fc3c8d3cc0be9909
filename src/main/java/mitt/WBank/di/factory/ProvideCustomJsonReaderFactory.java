/*
 * Supplies a Deserializer by passing the Gson from gsonProvider to
 * LayerBindings.createAuditConverter, using the chain get, provideInstance, provide,
 * provideNonNull. provideNonNull throws a NullPointerException if that method returns null. The
 * factory stores only the module and the provider, so whether each call yields a new Deserializer
 * depends on LayerBindings and on gsonProvider.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class ProvideCustomJsonReaderFactory
  implements Factory<Deserializer>
{
  private final LayerBindings module;
  private final Provider<Gson> gsonProvider;
  
  public ProvideCustomJsonReaderFactory(LayerBindings module, Provider<Gson> gsonProvider)
  {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }
  
  public static Deserializer provideNonNull(LayerBindings module, Gson gson)
  {
    return Preconditions.checkNotNull(module.createAuditConverter(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * The Gson is fetched from the provider again on every call.
   */
  public static Deserializer provide(LayerBindings module, Provider<Gson> gsonProvider)
  {
    return provideNonNull(module, gsonProvider.get());
  }
  
  public static ProvideCustomJsonReaderFactory create(LayerBindings module, Provider<Gson> gsonProvider)
  {
    return new ProvideCustomJsonReaderFactory(module, gsonProvider);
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
