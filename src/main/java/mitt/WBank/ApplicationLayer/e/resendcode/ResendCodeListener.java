/*
 * View contract for resending the verification code; adds a text message callback.
 */
package mitt.WBank.ApplicationLayer.e.resendcode;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface ResendCodeListener extends PinListener {
    void showMessage(String message);
}
