/*
 * Stores the activation3 ActivationPresenter in a ReqsuestInternationalVisaCradFragment's
 * visaPresenter field, which must stay package-visible.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;

public final class ReqsuestInternationalVisaCradFragmentInjector {
  public static void inject(ReqsuestInternationalVisaCradFragment instance,
      ActivationPresenter visaPresenter) {
    instance.visaPresenter = visaPresenter;
  }
}
