package mitt.WBank.ApplicationLayer.e.softotp;

import mitt.WBank.ApplicationLayer.presentation.BaseListener;

public interface SoftOtpListener extends BaseListener {
    void showMessage(String message);
}
