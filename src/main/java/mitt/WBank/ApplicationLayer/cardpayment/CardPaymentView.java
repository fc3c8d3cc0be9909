/*
 * Payment screen interface: a generic error signal, two card detail strings and the
 * MessageListener callbacks.
 */
package mitt.WBank.ApplicationLayer.cardpayment;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface CardPaymentView extends MessageListener {
    public void showError();
    void showCardDetails(String visaNetName, String cardNumber);
}
