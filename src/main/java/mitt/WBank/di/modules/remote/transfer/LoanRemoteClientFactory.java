/*
 * Adapts RepositoryModule.provideLoanRemoteClient to Dagger's Factory. get() calls
 * provideInstance, which takes a Gson from the provider and passes it to
 * proxyProvideLoanRemoteClient. That method calls the module and rejects a null. The result is a
 * deserializer bound to ApplicationConfig, the friends list reply type.
 */
package mitt.WBank.di.modules.remote.transfer;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

/**
 * Supplies the Deserializer of RepositoryModule.provideLoanRemoteClient. The Gson is read from
 * its provider on every get().
 */
public final class LoanRemoteClientFactory implements Factory<Deserializer> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  public LoanRemoteClientFactory(RepositoryModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    return provideInstance(module, gsonProvider);
  }

  public static Deserializer provideInstance(RepositoryModule module, Provider<Gson> gsonProvider) {
    return proxyProvideLoanRemoteClient(module, gsonProvider.get());
  }

  public static LoanRemoteClientFactory create(RepositoryModule module, Provider<Gson> gsonProvider) {
    return new LoanRemoteClientFactory(module, gsonProvider);
  }

  public static Deserializer proxyProvideLoanRemoteClient(RepositoryModule instance, Gson gson) {
    // The module method is package-private, so only code in this package, such as this factory,
    // can reach it. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLoanRemoteClient(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
