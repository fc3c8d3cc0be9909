/*
 * View contract for PIN submission, adding a success callback that receives the server's message
 * list.
 */
package mitt.WBank.ApplicationLayer.afradPin;

import java.util.List;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface AfradPinView extends PinListener {
    void onPinSubmitted(List<String> errors);
}
