/*
 * View side of the friend-account list: receives account items, a retry prompt and inherited
 * message callbacks.
 */
package mitt.WBank.ApplicationLayer.presenter.list;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.FriendAccount;

public interface ListView2 extends MessageListener {
    void showRetry();

    void showItems(List<FriendAccount> items);

}
