/*
 * View contract for showing a CustomerInfo record, on top of PinListener's status and error
 * callbacks.
 */
package mitt.WBank.ApplicationLayer.e.info;

import mitt.WBank.ApplicationLayer.model.CustomerInfo;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface CustomerInfoListener extends PinListener {
    void showInfo(CustomerInfo info);

}
