/*
 * Callback to open an account from an OTP request, phone number and Activity, or to show an error.
 */
package mitt.WBank.PresenationLayer.callbacks;

import android.app.Activity;

import mitt.WBank.ApplicationLayer.model.OtpRequest;

public interface AccountActionListener {
    void openAccount(OtpRequest otp, String phoneNumber, Activity activity);

    void showError(String message);
}
