/*
 * Callback contract for the email code request: PinListener's callbacks plus a text message.
 */
package mitt.WBank.ApplicationLayer.customer.email;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface EmailCodeListener extends PinListener {
    void onMessage(String message);
}
