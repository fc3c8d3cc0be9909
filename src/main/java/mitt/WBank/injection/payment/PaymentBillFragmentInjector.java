/*
 * The same one-method contract, implemented by PaymentBillComponent for the same fragment.
 */
package mitt.WBank.injection.payment;

import mitt.WBank.PresenationLayer.Fragment.ProvidersPaymentBillFragment;

public interface PaymentBillFragmentInjector {
  void injectFragment(ProvidersPaymentBillFragment billFragment);
}
