/*
 * Sends a payment request to a FriendRemoveService and reports the result to a PaymentView.
 * attachView stores the view and registers the service listener, and submitPayment then calls
 * removeFriend with the commec value and a fixed 0. A friends-updated reply counts as success and
 * status 3 as an error, while messages and error strings are forwarded. attachView therefore has
 * to run first.
 */
package mitt.WBank.ApplicationLayer.presenter.payment;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.friends.removal.FriendRemoveListener;
import mitt.WBank.ApplicationLayer.friends.removal.FriendRemoveService;
import mitt.WBank.R;

public class ServerPaymentPresenter extends BasePresenter implements PaymentPresenter {
    PaymentView view;
    FriendRemoveService server;

    public ServerPaymentPresenter(FriendRemoveService server) {
        this.server = server;
    }

    private void observeServer() {
        server.setListener(new FriendRemoveListener() {
            @Override
            public void onStatus(int type) {
                // Statuses 0 and 2 map to connection and server failure resource ids after the
                // inherited lists are reset; status 3 shows the payment error; other values are
                // dropped.
                if (type == 0) {
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.onErrorCodes(errorCodes);
                } else if (type == 2) {
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.onErrorCodes(errorCodes);
                } else if (type == 3) {
                    view.showError();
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
            public void onFriendsUpdated(List<String> friends) {
                view.showSuccess();
            }
        });
    }

    @Override
    public void submitPayment(String commec, String gov, int amount) {
        server.removeFriend(commec, 0);
    }

    @Override
    public void attachView(PaymentView view) {
        this.view = view;
        observeServer();
    }
}
