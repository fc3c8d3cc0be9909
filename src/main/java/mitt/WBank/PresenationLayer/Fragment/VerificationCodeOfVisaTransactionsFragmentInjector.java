/*
 * Stores the verification package's VerificationPresenter in a
 * VerificationCodeOfVisaTransactionsFragment's verificationRequester field, which must stay
 * package-visible.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.verification.VerificationPresenter;

public final class VerificationCodeOfVisaTransactionsFragmentInjector {
  public static void inject(VerificationCodeOfVisaTransactionsFragment instance,
      VerificationPresenter verificationRequester) {
    instance.verificationRequester = verificationRequester;
  }
}
