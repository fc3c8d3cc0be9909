package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.interactors.services.visarequests.VisaCardRequestPresenter;

/**
 * Assigns the use case directly to the fragment's field, with no null check.
 */
public final class RequsetPinOfInternationalVisaCardFragmentInjector {
  public static void inject(RequsetPinOfInternationalVisaCardFragment instance,
      VisaCardRequestPresenter pinRequestUseCase) {
    instance.pinRequestUseCase = pinRequestUseCase;
  }
}
