/*
 * Callback contract for friend removal: PinListener's callbacks plus the returned string list.
 */
package mitt.WBank.ApplicationLayer.friends.removal;

import java.util.List;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface FriendRemoveListener extends PinListener {
    void onFriendsUpdated(List<String> friends);
}
