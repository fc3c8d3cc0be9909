/*
 * Supplies the Serializer from ReportingModule.createJsonStore, which is a GsonSerializer bound to
 * MessageRequest rather than the AccountEntity type that module's reader uses. provide fetches the
 * Gson from gsonProvider, the module wraps it, and provideNonNull throws a NullPointerException if
 * the result is null. get reaches this chain through provideInstance. Each call builds a new
 * serializer.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class ProvideReportingJsonStoreFactory
  implements Factory<Serializer>
{
  private final ReportingModule module;
  private final Provider<Gson> gsonProvider;
  
  public ProvideReportingJsonStoreFactory(ReportingModule module, Provider<Gson> gsonProvider)
  {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }
  
  public static Serializer provideNonNull(ReportingModule module, Gson gson)
  {
    return Preconditions.checkNotNull(module.createJsonStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Serializer provide(ReportingModule module, Provider<Gson> gsonProvider)
  {
    return provideNonNull(module, gsonProvider.get());
  }
  
  public static ProvideReportingJsonStoreFactory create(ReportingModule module, Provider<Gson> gsonProvider)
  {
    return new ProvideReportingJsonStoreFactory(module, gsonProvider);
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
