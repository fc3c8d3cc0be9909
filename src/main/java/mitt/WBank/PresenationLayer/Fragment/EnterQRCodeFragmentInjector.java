/*
 * Stores a PinInputPresenter in an EnterQRCodeFragment's qrService field, which must stay
 * package-visible.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.c.i.pin.PinInputPresenter;

public final class EnterQRCodeFragmentInjector {
  public static void injectEnterQrPresenter(EnterQRCodeFragment instance, PinInputPresenter qrService) {
    instance.qrService = qrService;
  }
}
