/*
 * View contract for activation; adds a text message display to PinListener's callbacks.
 */
package mitt.WBank.ApplicationLayer.e.activate;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface ActivateListener extends PinListener {
    void showMessage(String message);

}
