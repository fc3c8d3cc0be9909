/*
 * Callback for a FriendAccount being selected at a position, or clicked without one.
 */
package mitt.WBank.PresenationLayer.callbacks;

import mitt.WBank.ApplicationLayer.model.FriendAccount;

public interface ItemListener {
    void onItemSelected(int position, FriendAccount item);
    void onItemClicked(FriendAccount item);
}
