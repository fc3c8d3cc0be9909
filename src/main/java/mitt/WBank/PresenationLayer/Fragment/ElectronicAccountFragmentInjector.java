/*
 * Fills balanceService and voucherService on an ElectronicAccountFragment through two inject
 * overloads, one for each field.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;

public final class ElectronicAccountFragmentInjector {
  public static void inject(ElectronicAccountFragment instance,
      BalancePresenter balanceService) {
    instance.balanceService = balanceService;
  }

  /**
   * This overload is chosen only when the argument's declared type is BranchListPresenter.
   */
  public static void inject(ElectronicAccountFragment instance,
      BranchListPresenter voucherService) {
    instance.voucherService = voucherService;
  }
}
