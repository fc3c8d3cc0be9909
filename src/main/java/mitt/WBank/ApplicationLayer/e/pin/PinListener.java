package mitt.WBank.ApplicationLayer.e.pin;

import mitt.WBank.ApplicationLayer.presentation.BaseListener;

public interface PinListener extends BaseListener {
    void showMessage(String message);

}
