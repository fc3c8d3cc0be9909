/*
 * Loads friend accounts from a FriendsListService and relays the outcome to a ListView2.
 * attachView stores the view and registers one listener on the service. requestPage then asks the
 * service for a page, and the listener routes accounts, messages, errors and status codes to the
 * view. Error reporting goes through lists inherited from BasePresenter. attachView must come
 * before requestPage, since every listener branch uses view.
 */
package mitt.WBank.ApplicationLayer.presenter.list;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.friends.listing.FriendsListListener;
import mitt.WBank.ApplicationLayer.friends.listing.FriendsListService;
import mitt.WBank.ApplicationLayer.model.FriendAccount;
import mitt.WBank.R;

public class ServerListPresenter extends BasePresenter implements ListPresenter {
    ListView2 view;
    FriendsListService server;

    public ServerListPresenter(FriendsListService server) {
        this.server = server;
    }

    private void fetchList() {
        server.setListener(new FriendsListListener() {
            @Override
            public void onStatus(int type) {
                // Status 0 reports a connection failure and 2 a server failure, each by string
                // resource id after the inherited lists are reset; 3 asks the view to offer a
                // retry; any other value is ignored.
                if (type == 0) {
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.onErrorCodes(errorCodes);
                } else if (type == 2) {
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.onErrorCodes(errorCodes);
                } else if (type == 3) {
                    view.showRetry();
                }
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onError(String message) {
                resetLists();
                addMessage(message);
                view.onMessages(messages);
            }

            @Override
            public void onFriendsReceived(List<FriendAccount> accounts) {
                view.showItems(accounts);
            }
        });
    }

    @Override
    public void requestPage(int index) {
        // The first argument is fixed at 0; the page index goes second.
        server.getFriends(0, index);
    }

    @Override
    public void attachView(ListView2 view) {
        this.view = view;
        fetchList();
    }
}
