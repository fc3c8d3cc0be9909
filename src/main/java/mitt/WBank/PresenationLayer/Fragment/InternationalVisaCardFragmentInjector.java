/*
 * Stores a RequestController in an InternationalVisaCardFragment's presenter field, which must
 * stay package-visible.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.internationalvisa.RequestController;

public final class InternationalVisaCardFragmentInjector {
  public static void inject(InternationalVisaCardFragment instance, RequestController presenter) {
    instance.presenter = presenter;
  }
}
