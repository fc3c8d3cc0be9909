/*
 * Supplies the Deserializer bound to ApplicationConfig. Each get reads a Gson from the held
 * Provider and passes it to SecondaryAppModule.provideApplicationConfigDeserializer. The null
 * check turns a null module result into a NullPointerException carrying the given message. A new
 * GsonDeserializer is made per call, and the Gson is reused only if the Provider reuses it.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class SecondaryStoreAFactory implements Factory<Deserializer> {

  private final SecondaryAppModule module;
  private final Provider<Gson> provider;

  public SecondaryStoreAFactory(SecondaryAppModule module, Provider<Gson> provider){
  this.module = module;
    this.provider = provider;
  }

  public static Deserializer provideApplicationConfigDeserializer(SecondaryAppModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideApplicationConfigDeserializer(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  /**
   * Resolves the Provider before delegating, so the Gson is fetched once per call.
   */
  public static Deserializer provideApplicationConfigDeserializer(SecondaryAppModule module, Provider<Gson> gson) {
    return provideApplicationConfigDeserializer(module, gson.get());
  }

  public static SecondaryStoreAFactory create(SecondaryAppModule module, Provider<Gson> provider) {
    return new SecondaryStoreAFactory(module, provider);
  }

  @Override
  public Deserializer get() {
    return provideApplicationConfigDeserializer(module, provider);
  }
}
