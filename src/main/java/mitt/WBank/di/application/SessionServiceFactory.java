/*
 * Supplies TransferBinder instances from SessionModule.provideService, which needs a
 * DelayedRetrier and a FormValidator. The validator arrives through its own Provider, so which
 * FormValidator the presenter receives depends on that provider's binding, not on this factory.
 * get delegates through provide to the static provideFromProviders, which resolves both
 * dependencies, and then to provideChecked, which calls the module and rejects null.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.transfer.TransferBinder;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class SessionServiceFactory implements Factory<TransferBinder> {
  private final SessionModule module;

  private final Provider<DelayedRetrier> infraProvider;

  private final Provider<FormValidator> appProvider;

  public SessionServiceFactory(SessionModule module, Provider<DelayedRetrier> infraProvider, Provider<FormValidator> appProvider) {
    this.module = module;
    this.infraProvider = infraProvider;
    this.appProvider = appProvider;
  }

  @Override
  public TransferBinder get() {
    return provide();
  }

  public TransferBinder provide() {
    return provideFromProviders(module, infraProvider, appProvider);
  }

  public static SessionServiceFactory create(SessionModule module, Provider<DelayedRetrier> infraProvider, Provider<FormValidator> appProvider) {
    return new SessionServiceFactory(module, infraProvider, appProvider);
  }

  public static TransferBinder provideChecked(SessionModule module, DelayedRetrier infra, FormValidator validator) {
    return Preconditions.checkNotNull(module.provideService(infra, validator), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransferBinder provideFromProviders(SessionModule module, Provider<DelayedRetrier> infraProvider, Provider<FormValidator> appProvider) {
    // The retrier provider is read before the validator provider, and both are read on every call,
    // so no dependency is cached here.
    return provideChecked(module, infraProvider.get(), appProvider.get());
  }
}
