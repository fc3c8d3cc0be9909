/*
 * Dagger Factory for a Deserializer. get() fetches a Gson from its provider and passes it to
 * ReportingModule.createJsonReader, returning the result after a null check. The static method is
 * named provideRemoteStore but calls createJsonReader, so a rename of the module method must be
 * mirrored here.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class ProvideGsonStoreFactory implements Factory<Deserializer> {
  private final ReportingModule module;

  private final Provider<Gson> provider;

  public ProvideGsonStoreFactory(ReportingModule module, Provider<Gson> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Deserializer get() {
    return provideRemoteStore(module, provider.get());
  }

  public static Deserializer provideInstance(ReportingModule module, Provider<Gson> provider) {
    return provideRemoteStore(module, provider.get());
  }

  public static Deserializer provideRemoteStore(ReportingModule module, Gson gson) {
    return Preconditions.checkNotNull(module.createJsonReader(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideGsonStoreFactory create(ReportingModule module, Provider<Gson> provider) {
    return new ProvideGsonStoreFactory(module, provider);
  }
}
