/*
 * Member injectors for AccountFragment: each static method writes one presenter straight into a
 * fragment field, which works because the fields are reachable from this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.activation.OtpPresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;

/**
 * Each overload sets a different field of AccountFragment, picked by the argument's static type.
 */
public final class AccountFragmentInjector {
  public static void injectBalancePresenter(AccountFragment instance, BalancePresenter accountBalanceService) {
    instance.accountBalanceService = accountBalanceService;
  }

  /**
   * The BranchListPresenter is stored in the field named voucherService; the field name does not
   * follow the type.
   */
  public static void injectBranchListPresenter(AccountFragment instance, BranchListPresenter voucherService) {
    instance.voucherService = voucherService;
  }

  public static void injectOtpPresenter(AccountFragment instance, OtpPresenter voucherActivationService) {
    instance.voucherActivationService = voucherActivationService;
  }
}
