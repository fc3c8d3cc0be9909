/*
 * AccountListPresenter calls showAccounts with each page from FriendsListService, and onRefresh
 * when the service refuses the token (status 3).
 */
package mitt.WBank.ApplicationLayer.controllers.wallet.accounts.list;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.FriendAccount;

/**
 * Receives one page of wallet book entries, or a refresh when the session has ended. Messages and
 * error codes come through MessageListener.
 */
public interface AccountListView extends MessageListener {
    void showAccounts(List<FriendAccount> accounts);

    void onRefresh();
}
