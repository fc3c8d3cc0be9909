/*
 * View callbacks for activation, with the status and message callbacks coming from PinListener.
 */
package mitt.WBank.ApplicationLayer.activation5;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface ActivationView extends PinListener {
    void onActivated();
}
