/*
 * Receives the result string of a friend check, on top of PinListener callbacks.
 */
package mitt.WBank.ApplicationLayer.friends.check;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface FriendCheckListener extends PinListener {

    void onFriendCheck(String friendName);
}
