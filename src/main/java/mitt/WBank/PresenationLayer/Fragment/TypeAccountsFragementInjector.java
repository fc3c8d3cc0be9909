package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.interactors.accounts.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.interactors.financial.otp.OtpPresenter;
import mitt.WBank.ApplicationLayer.interactors.lookups.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.interactors.services.accounttypes.cards.ConnectionBinder;
import mitt.WBank.ApplicationLayer.interactors.services.settings.verification.VerificationContract;
import mitt.WBank.ApplicationLayer.interactors.services.visa.cards.CardListController;

/**
 * Each overload sets a different field, picked by the argument's static type. Six separate calls
 * are needed to fill every field. Calling again with the same type overwrites the earlier value,
 * and an argument matching two of these types needs a cast.
 */
public final class TypeAccountsFragementInjector {
  public static void inject(TypeAccountsFragement instance, BalancePresenter balancePresenter) {
    instance.balancePresenter = balancePresenter;
  }

  public static void inject(TypeAccountsFragement instance, BranchListPresenter voucherPresenter) {
    instance.voucherPresenter = voucherPresenter;
  }

  public static void inject(TypeAccountsFragement instance, OtpPresenter activationPresenter) {
    instance.activationPresenter = activationPresenter;
  }

  public static void inject(TypeAccountsFragement instance, ConnectionBinder cardPresenter) {
    instance.cardPresenter = cardPresenter;
  }

  public static void inject(TypeAccountsFragement instance, CardListController visaCardPresenter) {
    instance.visaCardPresenter = visaCardPresenter;
  }

  public static void inject(TypeAccountsFragement instance, VerificationContract emailPresenter) {
    instance.emailPresenter = emailPresenter;
  }
}
