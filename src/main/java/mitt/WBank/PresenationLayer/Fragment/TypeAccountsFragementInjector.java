/*
 * Sets six fields of a TypeAccountsFragement, one per method, from a BalancePresenter,
 * BranchListPresenter, OtpPresenter, ConnectionBinder, CardListController and
 * VerificationContract. Each method name ends with the type it takes, so callers choose the target
 * field by name rather than through overloads. Every method writes its field directly, so all six
 * fields must stay visible to this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.activation.OtpPresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.connection.ConnectionBinder;
import mitt.WBank.ApplicationLayer.verification2.VerificationContract;
import mitt.WBank.ApplicationLayer.cardlist.CardListController;

public final class TypeAccountsFragementInjector {
  public static void injectBalancePresenter(TypeAccountsFragement instance, BalancePresenter balancePresenter) {
    instance.balancePresenter = balancePresenter;
  }

  public static void injectBranchListPresenter(TypeAccountsFragement instance, BranchListPresenter voucherPresenter) {
    instance.voucherPresenter = voucherPresenter;
  }

  public static void injectOtpPresenter(TypeAccountsFragement instance, OtpPresenter activationPresenter) {
    instance.activationPresenter = activationPresenter;
  }

  public static void injectConnectionBinder(TypeAccountsFragement instance, ConnectionBinder cardPresenter) {
    instance.connectionBinder = cardPresenter;
  }

  public static void injectCardListController(TypeAccountsFragement instance, CardListController visaCardPresenter) {
    instance.visaCardPresenter = visaCardPresenter;
  }

  public static void injectVerificationContract(TypeAccountsFragement instance, VerificationContract emailPresenter) {
    instance.emailPresenter = emailPresenter;
  }
}
