/*
 * Adapts ProfileModule2.provideVerificationController to Dagger's Factory. get() calls
 * provideInstance, which takes one DelayedRetrier from the provider and passes it to
 * proxyProvideVerificationController. That method calls the module and rejects a null. Because the
 * module builds a new LocalVerificationController each time, every get() hands out a distinct
 * controller. Whether those controllers share a retrier depends on what the retrier provider
 * returns.
 */
package mitt.WBank.di.modules.local.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.presenters.verification.main.VerificationController;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Supplies the VerificationController of ProfileModule2.provideVerificationController. The
 * DelayedRetrier is read from its provider on every get(), and nothing is cached here.
 */
public final class ProfileAdapterFactory implements Factory<VerificationController> {
  private final ProfileModule2 module;

  private final Provider<DelayedRetrier> retrierProvider;

  public ProfileAdapterFactory(ProfileModule2 module, Provider<DelayedRetrier> retrierProvider) {
    this.module = module;
    this.retrierProvider = retrierProvider;
  }

  @Override
  public VerificationController get() {
    return provideInstance(module, retrierProvider);
  }

  public static VerificationController provideInstance(ProfileModule2 module, Provider<DelayedRetrier> retrierProvider) {
    return proxyProvideVerificationController(module, retrierProvider.get());
  }

  public static ProfileAdapterFactory create(ProfileModule2 module, Provider<DelayedRetrier> retrierProvider) {
    return new ProfileAdapterFactory(module, retrierProvider);
  }

  public static VerificationController proxyProvideVerificationController(ProfileModule2 instance, DelayedRetrier retrier) {
    // The module method is package-private and is reachable from here only because this class sits
    // in the same package. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideVerificationController(retrier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
