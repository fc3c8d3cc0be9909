/*
 * Stores a WalletBookContract in an AddNewDigitalWalledBookFragment's digitalWalletService field,
 * which must remain visible within this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.screens.wallet.overview.book.WalletBookContract;

public final class AddNewDigitalWalledBookFragmentInjector {
  public static void inject(AddNewDigitalWalledBookFragment instance,
      WalletBookContract digitalWalletService) {
    instance.digitalWalletService = digitalWalletService;
  }
}
