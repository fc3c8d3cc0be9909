/*
 * View contract for changing the email; adds a success callback to PinListener.
 */
package mitt.WBank.ApplicationLayer.e.email;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface EmailListener extends PinListener {
    void showSuccess();

}
