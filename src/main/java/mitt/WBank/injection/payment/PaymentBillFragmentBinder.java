/*
 * Contract for injecting bill-payment dependencies into a ProvidersPaymentBillFragment,
 * implemented by PaymentBillSubcomponent.
 */
package mitt.WBank.injection.payment;

import mitt.WBank.PresenationLayer.Fragment.ProvidersPaymentBillFragment;

public interface PaymentBillFragmentBinder {
  void injectFragment(ProvidersPaymentBillFragment billsPaymentFragment);
}
