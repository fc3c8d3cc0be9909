/*
 * View contract for sign-in that chooses between an OTP screen and the home screen.
 */
package mitt.WBank.ApplicationLayer.e.signin;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface SigninListener extends PinListener {
    void showOtpScreen();
    void showHomeScreen();
}
