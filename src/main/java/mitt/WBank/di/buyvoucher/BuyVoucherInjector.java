/*
 * Single-method contract for injecting a BuyVoucherFragment, implemented by BuyVoucherComponent.
 */
package mitt.WBank.di.buyvoucher;

import mitt.WBank.PresenationLayer.Fragment.BuyVoucherFragment;

public interface BuyVoucherInjector {

    void inject(BuyVoucherFragment target);
}
