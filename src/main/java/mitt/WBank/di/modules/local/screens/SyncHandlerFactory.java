/*
 * Adapts ServiceModule2.provideSyncHandler to Dagger's Factory. get() calls provideInstance, which
 * pulls a FormValidator and a DelayedRetrier from the stored providers. It hands them to
 * proxyProvideSyncHandler, which calls the module and rejects a null. The constructor and create
 * take the same three references, and nothing else is stored, so the factory itself carries no
 * state between calls.
 */
package mitt.WBank.di.modules.local.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.c.i.password.PasswordPresenterContract;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Supplies the PasswordPresenterContract of ServiceModule2.provideSyncHandler, built over the
 * validator and the DelayedRetrier read from their providers on every get().
 */
public final class SyncHandlerFactory implements Factory<PasswordPresenterContract> {
  private final ServiceModule2 module;

  private final Provider<FormValidator> validatorProvider;

  private final Provider<DelayedRetrier> retrierProvider;

  public SyncHandlerFactory(ServiceModule2 module, Provider<FormValidator> validatorProvider, Provider<DelayedRetrier> retrierProvider) {
    this.module = module;
    this.validatorProvider = validatorProvider;
    this.retrierProvider = retrierProvider;
  }

  @Override
  public PasswordPresenterContract get() {
    return provideInstance(module, validatorProvider, retrierProvider);
  }

  public static PasswordPresenterContract provideInstance(ServiceModule2 module, Provider<FormValidator> validatorProvider, Provider<DelayedRetrier> retrierProvider) {
    // Both providers are read again on each call, so two get() calls share a validator or retrier
    // only if the providers return the same instance.
    return proxyProvideSyncHandler(module, validatorProvider.get(), retrierProvider.get());
  }

  public static SyncHandlerFactory create(ServiceModule2 module, Provider<FormValidator> validatorProvider, Provider<DelayedRetrier> retrierProvider) {
    return new SyncHandlerFactory(module, validatorProvider, retrierProvider);
  }

  public static PasswordPresenterContract proxyProvideSyncHandler(ServiceModule2 instance, FormValidator validator, DelayedRetrier retrier) {
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideSyncHandler(validator, retrier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
