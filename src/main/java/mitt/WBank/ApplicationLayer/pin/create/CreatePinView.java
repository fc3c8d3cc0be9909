/*
 * PIN listener that can also display a single message text.
 */
package mitt.WBank.ApplicationLayer.pin.create;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface CreatePinView extends PinListener {
    void showMessage(String message);
}
