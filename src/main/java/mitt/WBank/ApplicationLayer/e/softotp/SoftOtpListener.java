/*
 * View contract for submitting a soft OTP; adds a text message callback.
 */
package mitt.WBank.ApplicationLayer.e.softotp;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface SoftOtpListener extends PinListener {
    void showMessage(String message);
}
