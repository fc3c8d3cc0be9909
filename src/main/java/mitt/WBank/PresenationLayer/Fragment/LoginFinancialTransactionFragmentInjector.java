package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.interactors.financial.login.FinancialLoginPresenter;

/**
 * Assigns the presenter directly to the fragment's field, with no null check.
 */
public final class LoginFinancialTransactionFragmentInjector {
  public static void inject(LoginFinancialTransactionFragment instance,
      FinancialLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
