/*
 * Dagger Factory for a Serializer bound to AtmCardResponse. get() obtains a Gson from its provider
 * and passes it to DataModuleB.createLocalStoreC. The static method has the same name,
 * provideStore, as the one in ProvideStoreFactory, but this one calls the C variant, so the two
 * factories must not be swapped.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class ProvideStoreCFactory implements Factory<Serializer> {
  private final DataModuleB module;

  private final Provider<Gson> provider;

  public ProvideStoreCFactory(DataModuleB module, Provider<Gson> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Serializer get() {
    return provideStore(module, provider.get());
  }

  public static Serializer provideInstance(DataModuleB module, Provider<Gson> provider) {
    return provideStore(module, provider.get());
  }

  public static Serializer provideStore(DataModuleB module, Gson gson) {
    return Preconditions.checkNotNull(module.createLocalStoreC(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideStoreCFactory create(DataModuleB module, Provider<Gson> provider) {
    return new ProvideStoreCFactory(module, provider);
  }
}
