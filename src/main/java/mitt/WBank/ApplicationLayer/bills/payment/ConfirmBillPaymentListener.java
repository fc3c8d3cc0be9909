/*
 * Callback contract for bill payment confirmation: PinListener's callbacks plus a success message.
 */
package mitt.WBank.ApplicationLayer.bills.payment;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface ConfirmBillPaymentListener extends PinListener {
    void onMessage(String message);
}
