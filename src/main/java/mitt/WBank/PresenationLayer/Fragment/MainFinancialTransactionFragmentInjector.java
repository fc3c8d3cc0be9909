/*
 * Sets a MainFinancialTransactionFragment's walletsController field from a WalletsController; the
 * field must stay visible to this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.wallets.WalletsController;

public final class MainFinancialTransactionFragmentInjector {
  public static void injectWalletsController(MainFinancialTransactionFragment instance,
      WalletsController digitalWalletPresenter) {
    instance.walletsController = digitalWalletPresenter;
  }
}
