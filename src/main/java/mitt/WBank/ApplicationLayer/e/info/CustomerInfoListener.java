package mitt.WBank.ApplicationLayer.e.info;

import mitt.WBank.ApplicationLayer.model.CustomerInfo;
import mitt.WBank.ApplicationLayer.presentation.BaseListener;

public interface CustomerInfoListener extends BaseListener {
    void showInfo(CustomerInfo info);

}
