/*
 * Callback contract adding receipt of a code message string.
 */
package mitt.WBank.ApplicationLayer.verification.code;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface CodeListener extends PinListener {
    void onCodeReceived(String code);
}
