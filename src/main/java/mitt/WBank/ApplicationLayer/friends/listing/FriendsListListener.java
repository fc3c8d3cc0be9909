/*
 * Callback contract for friend listing: PinListener's callbacks plus the FriendAccount list.
 */
package mitt.WBank.ApplicationLayer.friends.listing;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.FriendAccount;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface FriendsListListener extends PinListener {
    void onFriendsReceived(List<FriendAccount> friends);

}
