package mitt.WBank.ApplicationLayer.e.email;

import mitt.WBank.ApplicationLayer.presentation.BaseListener;

public interface EmailListener extends BaseListener {
    void showSuccess();

}
