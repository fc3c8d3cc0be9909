/*
 * Declares one method that injects a VoucherReportFrgment's dependencies.
 */
package mitt.WBank.di.voucherreport;

import mitt.WBank.PresenationLayer.Fragment.VoucherReportFrgment;

public interface VoucherReportComponent {
  
  void inject(VoucherReportFrgment frgment);
}
