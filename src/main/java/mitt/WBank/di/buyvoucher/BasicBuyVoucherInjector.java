/*
 * Contract for injecting a BuyVoucherFragment; BasicBuyVoucherComponent implements it.
 */
package mitt.WBank.di.buyvoucher;

import mitt.WBank.PresenationLayer.Fragment.BuyVoucherFragment;

public interface BasicBuyVoucherInjector {

    void inject(BuyVoucherFragment target);
}
