/*
 * Stores the financialtransaction package's VerificationPresenter in a
 * LoginFinancialTransactionFragment's presenter field, which must stay package-visible.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.financialtransaction.VerificationPresenter;

public final class LoginFinancialTransactionFragmentInjector {
  public static void injectFragment(LoginFinancialTransactionFragment instance,
      VerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
