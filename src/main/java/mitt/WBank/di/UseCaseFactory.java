/*
 * Wires three inputs into one result for Dagger: get() hands its stored providers to
 * provideInstance, which resolves them in the order ResendCodePresenter, activation5
 * ActivationPresenter, FormValidator. provideActivationPresenter then calls the module and rejects
 * a null result. Two classes named ActivationPresenter are in play: the imported activation5 one
 * is an input, while the fully qualified activation2 one is the type produced. create() and the
 * constructor only store the module and the providers.
 */
package mitt.WBank.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.activation5.ActivationPresenter;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;

/**
 * Builds the activation2 ActivationPresenter from three dependencies through
 * ActivationModule.providePaymentInteractor. Each get() resolves all three providers again, so two
 * returned contracts share an object only if those providers hand out the same one.
 */
public final class UseCaseFactory implements Factory<mitt.WBank.ApplicationLayer.activation2.ActivationPresenter> {
  private final ActivationModule module;

  /**
   * Source of the ResendCodePresenter passed first to providePaymentInteractor.
   */
  private final Provider<ResendCodePresenter> resendCodePresenterProvider;

  /**
   * Supplies the activation5 ActivationPresenter, which is only an input and is not the
   * activation2 type this factory returns.
   */
  private final Provider<ActivationPresenter> activationPresenterProvider;

  /**
   * Source of the FormValidator passed last to providePaymentInteractor.
   */
  private final Provider<FormValidator> formValidatorProvider;

  public UseCaseFactory(ActivationModule module,
      Provider<ResendCodePresenter> resendCodePresenterProvider,
      Provider<ActivationPresenter> activationPresenterProvider,
      Provider<FormValidator> formValidatorProvider) {
    this.module = module;
    this.resendCodePresenterProvider = resendCodePresenterProvider;
    this.activationPresenterProvider = activationPresenterProvider;
    this.formValidatorProvider = formValidatorProvider;
  }

  @Override
  public mitt.WBank.ApplicationLayer.activation2.ActivationPresenter get() {
    return provideInstance(module, resendCodePresenterProvider, activationPresenterProvider, formValidatorProvider);
  }

  public static mitt.WBank.ApplicationLayer.activation2.ActivationPresenter provideInstance(ActivationModule module,
      Provider<ResendCodePresenter> resendCodePresenterProvider,
      Provider<ActivationPresenter> activationPresenterProvider,
      Provider<FormValidator> formValidatorProvider) {
    // The three providers are called in argument order; if any of them throws,
    // providePaymentInteractor is never reached.
    return provideActivationPresenter(module, resendCodePresenterProvider.get(), activationPresenterProvider.get(), formValidatorProvider.get());
  }

  public static mitt.WBank.ApplicationLayer.activation2.ActivationPresenter provideActivationPresenter(ActivationModule module,
      ResendCodePresenter resendCodePresenter, ActivationPresenter activationPresenter,
      FormValidator formValidator) {
    // A null from providePaymentInteractor becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.providePaymentInteractor(resendCodePresenter, activationPresenter, formValidator), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UseCaseFactory create(ActivationModule module,
      Provider<ResendCodePresenter> resendCodePresenterProvider,
      Provider<ActivationPresenter> activationPresenterProvider,
      Provider<FormValidator> formValidatorProvider) {
    return new UseCaseFactory(module, resendCodePresenterProvider, activationPresenterProvider, formValidatorProvider);
  }
}
