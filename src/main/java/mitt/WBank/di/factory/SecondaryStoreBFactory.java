/*
 * Supplies the Serializer bound to ApplicationConfig by passing a Gson from the held Provider to
 * SecondaryAppModule.provideApplicationConfigSerializer. Preconditions.checkNotNull rejects a null
 * result with NullPointerException. Every get builds a new GsonSerializer, and the Gson inside it
 * is shared only when the Provider returns the same instance.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class SecondaryStoreBFactory implements Factory<Serializer> {

  private final SecondaryAppModule module;
  private final Provider<Gson> provider;

  public SecondaryStoreBFactory(SecondaryAppModule module, Provider<Gson> provider){
  this.module = module;
    this.provider = provider;
  }

  public static Serializer provideApplicationConfigSerializer(SecondaryAppModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideApplicationConfigSerializer(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  /**
   * Overload for callers that have only a Provider; it calls get on it once, then uses the
   * instance overload.
   */
  public static Serializer provideApplicationConfigSerializer(SecondaryAppModule module, Provider<Gson> gson) {
    return provideApplicationConfigSerializer(module, gson.get());
  }

  public static SecondaryStoreBFactory create(SecondaryAppModule module, Provider<Gson> provider) {
    return new SecondaryStoreBFactory(module, provider);
  }

  @Override
  public Serializer get() {
    return provideApplicationConfigSerializer(module, provider);
  }
}
