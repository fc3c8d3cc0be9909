/*
 * Adapts VerificationModule.provideVerificationContract to a Factory. Each get() passes the
 * retrier from the provider to the module, which returns a new OtpVerifier typed as
 * VerificationContract.
 */
package mitt.WBank.di.modules.app.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.verification2.VerificationContract;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Supplies the VerificationContract of VerificationModule.provideVerificationContract. The DelayedRetrier is read from its
 * provider on every get(), and nothing is cached here.
 */
public final class VerificationContractFactory implements Factory<VerificationContract> {
  private final VerificationModule module;

  /**
   * Read on every get(). The same provider serves every verifier this factory makes.
   */
  private final Provider<DelayedRetrier> retrierProvider;

  public VerificationContractFactory(VerificationModule module, Provider<DelayedRetrier> retrierProvider) {
    this.module = module;
    this.retrierProvider = retrierProvider;
  }

  @Override
  public VerificationContract get() {
    return provideInstance(module, retrierProvider);
  }

  public static VerificationContract provideInstance(VerificationModule module, Provider<DelayedRetrier> retrierProvider) {
    // The retrier is fetched first and then handed to the module. Nothing is kept, so two get()
    // calls give two verifiers.
    return proxyProvideVerificationContract(module, retrierProvider.get());
  }

  public static VerificationContractFactory create(VerificationModule module, Provider<DelayedRetrier> retrierProvider) {
    return new VerificationContractFactory(module, retrierProvider);
  }

  public static VerificationContract proxyProvideVerificationContract(VerificationModule instance, DelayedRetrier retrier) {
    // This method is public and static, so code outside this package can reach the module method,
    // which is package-private. Preconditions.checkNotNull turns a null result into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVerificationContract(retrier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
