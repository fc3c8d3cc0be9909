package mitt.WBank.ApplicationLayer.bills.payment;

import mitt.WBank.ApplicationLayer.services.PinListener;

/**
 * Receives confirmation results; onError and onStatus come from PinListener.
 */
public interface ConfirmBillPaymentListener extends PinListener {
    void onMessage(String message);
}
