/*
 * Supplies the Serializer bound to ProviderPaymentResponse. Each get obtains a Gson from the held
 * Provider and hands it to SecondaryAppModule.provideProviderResponseSerializer, then null-checks
 * the result. The serializer is new on every call, while any sharing of the Gson is decided by the
 * Provider.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class SecondaryStoreCFactory implements Factory<Serializer> {

  private final SecondaryAppModule module;
  private final Provider<Gson> provider;

  public SecondaryStoreCFactory(SecondaryAppModule module, Provider<Gson> provider){
  this.module = module;
    this.provider = provider;
  }

  public static Serializer provideProviderResponseSerializer(SecondaryAppModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideProviderResponseSerializer(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  /**
   * Fetches the Gson from the Provider once and reuses the instance overload, so both paths keep
   * the same null check.
   */
  public static Serializer provideProviderResponseSerializer(SecondaryAppModule module, Provider<Gson> gson) {
    return provideProviderResponseSerializer(module, gson.get());
  }

  public static SecondaryStoreCFactory create(SecondaryAppModule module, Provider<Gson> provider) {
    return new SecondaryStoreCFactory(module, provider);
  }

  @Override
  public Serializer get() {
    return provideProviderResponseSerializer(module, provider);
  }
}
