/*
 * Dagger Factory for a Deserializer bound to AccountEntity. get() takes a Gson from the provider
 * and passes it to DataModule2.createRemoteStore, which wraps it in a GsonDeserializer. With
 * ProvideGsonBFactory as the provider, each get() also builds a new Gson, so these deserializers
 * don't share one.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class ProvideRemoteStoreFactory implements Factory<Deserializer> {
  private final DataModule2 module;

  private final Provider<Gson> provider;

  public ProvideRemoteStoreFactory(DataModule2 module, Provider<Gson> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Deserializer get() {
    return provideRemoteStore(module, provider.get());
  }

  public static Deserializer provideInstance(DataModule2 module, Provider<Gson> provider) {
    return provideRemoteStore(module, provider.get());
  }

  public static Deserializer provideRemoteStore(DataModule2 module, Gson gson) {
    return Preconditions.checkNotNull(module.createRemoteStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideRemoteStoreFactory create(DataModule2 module, Provider<Gson> provider) {
    return new ProvideRemoteStoreFactory(module, provider);
  }
}
