/*
 * Stores a BillDetailsPresenter in a ProvidersPaymentBillFragment's billPresenter field, which
 * must stay accessible from this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.startup.payments.bills.details.BillDetailsPresenter;

public final class ProvidersPaymentBillFragmentInjector {
  public static void injectFragment(ProvidersPaymentBillFragment instance,
      BillDetailsPresenter billPresenter) {
    instance.billPresenter = billPresenter;
  }
}
