/*
 * Adds a callback fired when a message update succeeds.
 */
package mitt.WBank.ApplicationLayer.inbox.message;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface MessageActionListener extends PinListener {

    void onMessageSent();
}
