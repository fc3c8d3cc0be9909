/*
 * Adapts RepositoryModule.provideLoanRemoteStore to Dagger's Factory. get() goes through
 * provideInstance, which reads a Gson and passes it to proxyProvideLoanRemoteStore. There the
 * module builds a serializer bound to ApplicationConfig, and a null result is rejected.
 */
package mitt.WBank.di.modules.remote.transfer;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Supplies the Serializer of RepositoryModule.provideLoanRemoteStore. The Gson is read from its
 * provider on every get().
 */
public final class LoanRemoteStoreFactory implements Factory<Serializer> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  public LoanRemoteStoreFactory(RepositoryModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    return provideInstance(module, gsonProvider);
  }

  public static Serializer provideInstance(RepositoryModule module, Provider<Gson> gsonProvider) {
    return proxyProvideLoanRemoteStore(module, gsonProvider.get());
  }

  public static LoanRemoteStoreFactory create(RepositoryModule module, Provider<Gson> gsonProvider) {
    return new LoanRemoteStoreFactory(module, gsonProvider);
  }

  public static Serializer proxyProvideLoanRemoteStore(RepositoryModule instance, Gson gson) {
    // This factory can reach provideLoanRemoteStore only because the method is package-private and
    // both share a package. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoanRemoteStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
