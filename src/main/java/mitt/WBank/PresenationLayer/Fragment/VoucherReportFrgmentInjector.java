/*
 * Stores a ProductsPresenterContract in a VoucherReportFrgment's voucherPresenter field, which
 * must stay package-visible.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.offers.ProductsPresenterContract;

public final class VoucherReportFrgmentInjector {
  public static void injectPresenter(VoucherReportFrgment instance, ProductsPresenterContract voucherPresenter) {
    instance.voucherPresenter = voucherPresenter;
  }
}
