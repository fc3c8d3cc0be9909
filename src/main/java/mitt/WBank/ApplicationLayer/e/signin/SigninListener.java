package mitt.WBank.ApplicationLayer.e.signin;

import mitt.WBank.ApplicationLayer.presentation.BaseListener;

public interface SigninListener extends BaseListener {
    void showOtpScreen();
    void showHomeScreen();
}
