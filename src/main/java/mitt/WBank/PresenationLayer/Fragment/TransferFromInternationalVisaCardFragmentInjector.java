/*
 * Fills visaTransferInteractor and verificationInteractor on a
 * TransferFromInternationalVisaCardFragment through two inject overloads, one taking a
 * CardPaymentController and one taking the activation3 ActivationPresenter.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.cardpayment.CardPaymentController;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;

public final class TransferFromInternationalVisaCardFragmentInjector {
  public static void inject(TransferFromInternationalVisaCardFragment instance,
      CardPaymentController visaTransferInteractor) {
    instance.visaTransferInteractor = visaTransferInteractor;
  }

  /**
   * This overload is picked only when the argument's declared type is the activation3
   * ActivationPresenter.
   */
  public static void inject(TransferFromInternationalVisaCardFragment instance,
      ActivationPresenter verificationInteractor) {
    instance.verificationInteractor = verificationInteractor;
  }
}
