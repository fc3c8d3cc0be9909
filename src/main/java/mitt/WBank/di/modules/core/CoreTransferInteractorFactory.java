/*
 * Turns CoreModule.provideCoreTransferInteractor into a Dagger Factory of AccountPresenter. get()
 * calls the static provideInstance, which pulls a validator, a pin presenter and a Context from
 * the providers and passes them to proxyProvideCoreTransferInteractor; that method calls the
 * module and throws if the result is null. afradPinPresenterProvider is asked again on every
 * get(), so each AccountPresenter gets whatever pin presenter that provider hands out at that
 * moment.
 */
package mitt.WBank.di.modules.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.account.AccountPresenter;
import mitt.WBank.ApplicationLayer.afradPin.AfradPinPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;

/**
 * Supplies the AccountPresenter of CoreModule.provideCoreTransferInteractor. Its three inputs are
 * read from their providers on every get(), in the order given.
 */
public final class CoreTransferInteractorFactory implements Factory<AccountPresenter> {
  private final CoreModule module;

  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<AfradPinPresenter> afradPinPresenterProvider;

  private final Provider<Context> contextProvider;

  public CoreTransferInteractorFactory(CoreModule module, Provider<FormValidator> formValidatorProvider, Provider<AfradPinPresenter> afradPinPresenterProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.formValidatorProvider = formValidatorProvider;
    this.afradPinPresenterProvider = afradPinPresenterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountPresenter get() {
    return provideInstance(module, formValidatorProvider, afradPinPresenterProvider, contextProvider);
  }

  public static AccountPresenter provideInstance(CoreModule module, Provider<FormValidator> formValidatorProvider, Provider<AfradPinPresenter> afradPinPresenterProvider, Provider<Context> contextProvider) {
    // The argument order here (validator, pin presenter, Context) matches the module method, so
    // nothing is reordered between factory and module.
    return proxyProvideCoreTransferInteractor(module, formValidatorProvider.get(), afradPinPresenterProvider.get(), contextProvider.get());
  }

  public static CoreTransferInteractorFactory create(CoreModule module, Provider<FormValidator> formValidatorProvider, Provider<AfradPinPresenter> afradPinPresenterProvider, Provider<Context> contextProvider) {
    return new CoreTransferInteractorFactory(module, formValidatorProvider, afradPinPresenterProvider, contextProvider);
  }

  public static AccountPresenter proxyProvideCoreTransferInteractor(CoreModule instance, FormValidator formValidator, AfradPinPresenter afradPinPresenter, Context context) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCoreTransferInteractor(formValidator, afradPinPresenter, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
