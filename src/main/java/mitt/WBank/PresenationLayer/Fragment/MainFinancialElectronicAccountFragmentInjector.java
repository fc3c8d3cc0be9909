/*
 * Fills four fields of a MainFinancialElectronicAccountFragment, providerListPresenter,
 * listPresenter, walletsController and branchListPresenter, through inject overloads that differ
 * only in parameter type. The compiler selects the overload from the argument's declared type, so
 * each call must pass a value typed as exactly one of the four interfaces.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.startup.payments.bills.providers.ProviderListPresenter;
import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.wallets.WalletsController;

public final class MainFinancialElectronicAccountFragmentInjector {
  public static void inject(MainFinancialElectronicAccountFragment instance,
      ProviderListPresenter paymentBillPresenter) {
    instance.providerListPresenter = paymentBillPresenter;
  }

  public static void inject(MainFinancialElectronicAccountFragment instance,
      ListPresenter friendTransferPresenter) {
    instance.listPresenter = friendTransferPresenter;
  }

  public static void inject(MainFinancialElectronicAccountFragment instance,
      WalletsController digitalWalletPresenter) {
    instance.walletsController = digitalWalletPresenter;
  }

  /**
   * Takes BranchListPresenter, the same type that ElectronicAccountFragmentInjector accepts for
   * voucherService.
   */
  public static void inject(MainFinancialElectronicAccountFragment instance,
      BranchListPresenter voucherPresenter) {
    instance.branchListPresenter = voucherPresenter;
  }
}
