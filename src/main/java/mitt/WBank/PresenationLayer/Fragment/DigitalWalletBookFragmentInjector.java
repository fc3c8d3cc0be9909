/*
 * Fills two fields of a DigitalWalletBookFragment, walletListService and transferService, through
 * two inject overloads.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.presentation.accounts.list.presenter.AccountListContract;
import mitt.WBank.ApplicationLayer.screens.signup.registration.RegistrationController;

public final class DigitalWalletBookFragmentInjector {
  public static void inject(DigitalWalletBookFragment instance,
      AccountListContract walletListService) {
    instance.walletListService = walletListService;
  }

  /**
   * Both overloads share one name, so the compiler picks between them by the declared type of the
   * second argument.
   */
  public static void inject(DigitalWalletBookFragment instance,
      RegistrationController transferService) {
    instance.transferService = transferService;
  }
}
