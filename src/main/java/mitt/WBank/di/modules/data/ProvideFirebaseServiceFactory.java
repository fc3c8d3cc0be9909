/*
 * Exposes DataModule.provideFirebaseService as a Dagger Factory with no providers. get() goes
 * through provideInstance to proxyProvideFirebaseService, which has the module build a
 * ConnectionVerifier and throws if it returns null.
 */
package mitt.WBank.di.modules.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.FirebaseService.ConnectionVerifier;

/**
 * Supplies the ConnectionVerifier of DataModule.provideFirebaseService. The module is the only
 * input, and each get() returns a new verifier.
 */
public final class ProvideFirebaseServiceFactory implements Factory<ConnectionVerifier> {
  private final DataModule module;

  public ProvideFirebaseServiceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ConnectionVerifier get() {
    return provideInstance(module);
  }

  public static ConnectionVerifier provideInstance(DataModule module) {
    return proxyProvideFirebaseService(module);
  }

  public static ProvideFirebaseServiceFactory create(DataModule module) {
    return new ProvideFirebaseServiceFactory(module);
  }

  public static ConnectionVerifier proxyProvideFirebaseService(DataModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFirebaseService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
