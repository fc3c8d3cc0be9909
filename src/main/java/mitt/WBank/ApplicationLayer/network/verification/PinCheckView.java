/*
 * View contract for PIN verification, adding a callback that fires when the PIN is accepted.
 */
package mitt.WBank.ApplicationLayer.network.verification;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface PinCheckView extends PinListener {
    void onPinCorrect();
}
