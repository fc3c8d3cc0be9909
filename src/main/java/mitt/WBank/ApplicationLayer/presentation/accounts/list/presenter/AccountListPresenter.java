/*
 * attach stores the view and installs one listener on FriendsListService. Each loadAccounts call
 * then asks getFriends for one page, and every answer is routed to the view. Pages are not merged
 * here; the view receives each list as it arrives.
 */
package mitt.WBank.ApplicationLayer.presentation.accounts.list.presenter;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.controllers.wallet.accounts.list.AccountListView;
import mitt.WBank.ApplicationLayer.friends.listing.FriendsListListener;
import mitt.WBank.ApplicationLayer.friends.listing.FriendsListService;
import mitt.WBank.ApplicationLayer.model.FriendAccount;
import mitt.WBank.R;

/**
 * Feeds the wallet book from FriendsListService, asking for the friends saved under the wallet
 * type. The listener is installed in attach, so attach before loading.
 */
public class AccountListPresenter extends BasePresenter implements AccountListContract {

    AccountListView view;
    FriendsListService server;

    public AccountListPresenter(FriendsListService server) {
        this.server = server;
    }

    /**
     * Only installs the listener; no request goes out until loadAccounts.
     */
    private void fetchList() {
        server.setListener(new FriendsListListener() {
            @Override
            public void onStatus(int type) {
                // 0 connection failure, 2 server failure, 3 refused token
                if (type == 0) {
                    // Each failure sends the view a list holding one string resource id, built
                    // after resetLists.
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.onErrorCodes(errorCodes);
                } else if (type == 2) {
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.onErrorCodes(errorCodes);
                } else if (type == 3) {
                    // A refused token carries no error codes; the view handles the ended session
                    // through onRefresh.
                    view.onRefresh();
                }
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onError(String message) {
                // The single error string is put into messages, so the view gets it through the
                // same onMessages method as server lists.
                resetLists();
                addMessage(message);
                view.onMessages(messages);
            }

            @Override
            public void onFriendsReceived(List<FriendAccount> accounts) {
                // The page is passed on as received, so an empty page reaches the view unchanged.
                view.showAccounts(accounts);
            }
        });
    }

    @Override
    public void attach(AccountListView view) {
        this.view = view;
        fetchList();
    }

    /**
     * For example, loadAccounts(3, 1, 2) becomes getFriends(3, 2).
     */
    @Override
    public void loadAccounts(int walletType, int accountType, int page) {
        // The wallet type is the service tag; the account type is not part of the request.
        server.getFriends(walletType, page);
    }
}
