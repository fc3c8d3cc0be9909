/*
 * Stores the activation3 ActivationPresenter in a RequsetPinOfInternationalVisaCardFragment's
 * pinRequestUseCase field, which must stay accessible from this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;

public final class RequsetPinOfInternationalVisaCardFragmentInjector {
  public static void inject(RequsetPinOfInternationalVisaCardFragment instance,
      ActivationPresenter pinRequestUseCase) {
    instance.pinRequestUseCase = pinRequestUseCase;
  }
}
