/*
 * Dagger Factory for a Serializer bound to AccountEntity, built by DataModule2.createLocalStore
 * from the Gson its provider supplies. Each get() resolves the Gson again and builds a new
 * serializer. A null from the module becomes a NullPointerException with the message at the check.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class ProvideStoreFactory implements Factory<Serializer> {
  private final DataModule2 module;

  private final Provider<Gson> provider;

  public ProvideStoreFactory(DataModule2 module, Provider<Gson> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Serializer get() {
    return provideStore(module, provider.get());
  }

  public static Serializer provideInstance(DataModule2 module, Provider<Gson> provider) {
    return provideStore(module, provider.get());
  }

  public static Serializer provideStore(DataModule2 module, Gson gson) {
    return Preconditions.checkNotNull(module.createLocalStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideStoreFactory create(DataModule2 module, Provider<Gson> provider) {
    return new ProvideStoreFactory(module, provider);
  }
}
