/*
 * Sets a CreatePasswordFinancialTransactionFragment's presenter field to the given
 * AccountPresenter; the field must stay visible to this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.account.AccountPresenter;

public final class CreatePasswordFinancialTransactionFragmentInjector {
  public static void injectMembers(CreatePasswordFinancialTransactionFragment instance,
      AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
