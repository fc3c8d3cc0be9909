package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.interactors.services.visarequests.VisaCardRequestPresenter;

/**
 * Assigns the presenter directly to the fragment's field, with no null check.
 */
public final class ReqsuestInternationalVisaCradFragmentInjector {
  public static void inject(ReqsuestInternationalVisaCradFragment instance,
      VisaCardRequestPresenter visaPresenter) {
    instance.visaPresenter = visaPresenter;
  }
}
