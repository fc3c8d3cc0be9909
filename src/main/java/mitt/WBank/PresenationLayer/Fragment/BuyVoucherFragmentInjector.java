/*
 * Writes a VerificationController into a BuyVoucherFragment's presenter field, which must stay
 * accessible from this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.presenters.verification.main.VerificationController;

public final class BuyVoucherFragmentInjector {
  public static void injectPresenter(BuyVoucherFragment instance, VerificationController presenter) {
    instance.presenter = presenter;
  }
}
