/*
 * Adds a callback taking the string list from a successful new-friend request.
 */
package mitt.WBank.ApplicationLayer.friends.request;

import java.util.List;

import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface FriendsListListener extends PinListener {

    void onFriendsList(List<String> list);
}
