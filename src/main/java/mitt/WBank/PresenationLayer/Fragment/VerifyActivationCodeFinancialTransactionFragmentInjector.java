/*
 * Stores the activation2 ActivationPresenter in a
 * VerifyActivationCodeFinancialTransactionFragment's verificationRequester field, which must stay
 * accessible from this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.activation2.ActivationPresenter;

public final class VerifyActivationCodeFinancialTransactionFragmentInjector {
  public static void injectFragment(VerifyActivationCodeFinancialTransactionFragment instance,
      ActivationPresenter verificationRequester) {
    instance.verificationRequester = verificationRequester;
  }
}
