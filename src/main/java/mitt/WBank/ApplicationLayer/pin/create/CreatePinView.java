package mitt.WBank.ApplicationLayer.pin.create;

import mitt.WBank.ApplicationLayer.service.PinListener;

/**
 * Adds a free-text message, used for both successful and failed pin creation.
 */
public interface CreatePinView extends PinListener {
    void showMessage(String message);
}
