/*
 * Sets three fields of a MoneyTransferFragment, friendsLoader, transferService and confirmService,
 * each through its own separately named method that takes a ListPresenter, a PaymentPresenter or a
 * SessionPresenter.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;
import mitt.WBank.ApplicationLayer.presenter.payment.PaymentPresenter;
import mitt.WBank.ApplicationLayer.login.session.SessionPresenter;

public final class MoneyTransferFragmentInjector {
  public static void injectListPresenter(MoneyTransferFragment instance, ListPresenter friendsLoader) {
    instance.friendsLoader = friendsLoader;
  }

  /**
   * Because the methods have distinct names, the caller picks the field by method rather than
   * through overload resolution.
   */
  public static void injectPaymentPresenter(MoneyTransferFragment instance, PaymentPresenter transferService) {
    instance.transferService = transferService;
  }

  public static void injectSessionPresenter(MoneyTransferFragment instance, SessionPresenter confirmService) {
    instance.confirmService = confirmService;
  }
}
