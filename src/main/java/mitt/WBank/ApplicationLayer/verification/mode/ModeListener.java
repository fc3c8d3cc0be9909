/*
 * Callback contract with a single success signal, onModeSelected, beyond PinListener.
 */
package mitt.WBank.ApplicationLayer.verification.mode;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface ModeListener extends PinListener {
    void onModeSelected();
}
