/*
 * Builds an ActivationPresenter on demand as a Dagger Factory. get() pulls a DelayedRetrier and a
 * FormValidator from the stored providers, passes them to AccountModule.provideAccountService, and
 * rejects a null result. The static resolve, provide and create methods expose the same steps
 * without needing an instance.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.startup.account.activation.ActivationPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class AccountServiceFactory implements Factory<ActivationPresenter> {
  private final AccountModule module;
  private final Provider<DelayedRetrier> storageProvider;
  private final Provider<FormValidator> appSessionProvider;

  public AccountServiceFactory(AccountModule accountModule, Provider<DelayedRetrier> provider, Provider<FormValidator> sessionProvider) {
    module = accountModule;
    storageProvider = provider;
    appSessionProvider = sessionProvider;
  }

  public static ActivationPresenter resolve(AccountModule accountModule, Provider<DelayedRetrier> provider, Provider<FormValidator> sessionProvider) {
    // Both providers are read on every call, the DelayedRetrier first because Java evaluates
    // arguments left to right.
    return provide(accountModule, provider.get(), sessionProvider.get());
  }

  public static ActivationPresenter provide(AccountModule accountModule, DelayedRetrier storage, FormValidator session) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, and otherwise returns the value unchanged.
    return Preconditions.checkNotNull(accountModule.provideAccountService(storage, session), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountServiceFactory create(AccountModule accountModule, Provider<DelayedRetrier> provider, Provider<FormValidator> sessionProvider) {
    return new AccountServiceFactory(accountModule, provider, sessionProvider);
  }

  @Override
  public ActivationPresenter get() {
    // Nothing is cached here, so each get() builds a new SmsActivationPresenterImpl through the
    // module.
    return resolve(module, storageProvider, appSessionProvider);
  }
}
