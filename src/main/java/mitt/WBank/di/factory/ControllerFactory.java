/*
 * Assembles a FormPresenter from a FormValidator, an InboxPresenter and an AccountsPresenter by
 * calling AppModule3.createFormPresenter. get() passes the stored providers to provideController,
 * which resolves each one and forwards the instances to provideControllerFromInstances, where the
 * module call and the null check happen. A caller that already holds the three objects can call
 * that last method directly.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.accounts.list.AccountsPresenter;
import mitt.WBank.ApplicationLayer.inbox.coordinator.InboxPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.view.form.FormPresenter;

public final class ControllerFactory implements Factory<FormPresenter> {
  private final AppModule3 module;

  /**
   * Each provider feeds the createFormPresenter argument in the same position: applicationProvider
   * yields the validator, serviceProvider the inbox presenter and dispatcherProvider the accounts
   * presenter.
   */
  private final Provider<FormValidator> applicationProvider;

  private final Provider<InboxPresenter> serviceProvider;

  private final Provider<AccountsPresenter> dispatcherProvider;

  public ControllerFactory(AppModule3 module,
      Provider<FormValidator> applicationProvider,
      Provider<InboxPresenter> serviceProvider,
      Provider<AccountsPresenter> dispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FormPresenter get() {
    return provideController(module, applicationProvider, serviceProvider, dispatcherProvider);
  }

  public static ControllerFactory create(AppModule3 module,
      Provider<FormValidator> applicationProvider,
      Provider<InboxPresenter> serviceProvider,
      Provider<AccountsPresenter> dispatcherProvider) {
    return new ControllerFactory(module, applicationProvider, serviceProvider, dispatcherProvider);
  }

  public static FormPresenter provideController(AppModule3 module,
      Provider<FormValidator> applicationProvider, Provider<InboxPresenter> serviceProvider,
      Provider<AccountsPresenter> dispatcherProvider) {
    // Java evaluates arguments left to right, so the validator is resolved first, then the inbox
    // presenter, then the accounts presenter; an exception from one provider stops the later ones
    // from running.
    return provideControllerFromInstances(module, applicationProvider.get(), serviceProvider.get(),
        dispatcherProvider.get());
  }

  public static FormPresenter provideControllerFromInstances(AppModule3 module,
      FormValidator application, InboxPresenter service, AccountsPresenter dispatcher) {
    // A null presenter from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.createFormPresenter(application, service, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
