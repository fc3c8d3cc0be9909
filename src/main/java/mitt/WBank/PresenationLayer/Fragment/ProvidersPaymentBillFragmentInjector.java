package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.interactors.bills.payment.providers.BillProvidersPresenter;

/**
 * Assigns the presenter directly to the fragment's field, with no null check.
 */
public final class ProvidersPaymentBillFragmentInjector {
  public static void inject(ProvidersPaymentBillFragment instance,
      BillProvidersPresenter billPresenter) {
    instance.billPresenter = billPresenter;
  }
}
