package mitt.WBank.ApplicationLayer.e.activate;

import mitt.WBank.ApplicationLayer.presentation.BaseListener;

public interface ActivateListener extends BaseListener {
    void showMessage(String message);

}
