/*
 * PIN listener that also receives the opened Session when verification succeeds.
 */
package mitt.WBank.ApplicationLayer.pin.verify;

import mitt.WBank.ApplicationLayer.model.Session;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface VerifyPinView extends PinListener {

    void showAccount(Session session);
}
