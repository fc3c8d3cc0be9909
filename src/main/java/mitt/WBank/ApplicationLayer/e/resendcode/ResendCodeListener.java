package mitt.WBank.ApplicationLayer.e.resendcode;

import mitt.WBank.ApplicationLayer.presentation.BaseListener;

public interface ResendCodeListener extends BaseListener {
    void showMessage(String message);
}
