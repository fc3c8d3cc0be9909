package mitt.WBank.ApplicationLayer.presenters.verification.main;

import mitt.WBank.ApplicationLayer.presenters.voucher.purchase.BuyVoucherContract;

/**
 * The purchase contract as the buy-voucher graphs bind it.
 */
public interface VerificationController extends BuyVoucherContract {
}
