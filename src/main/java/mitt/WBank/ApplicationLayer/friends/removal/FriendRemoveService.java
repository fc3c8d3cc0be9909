/*
 * Removes a friend entry by sending a DELETE through an EventSink and reports the answer to a
 * FriendRemoveListener. The constructor registers the Callback, so setListener must be called
 * before any callback fires. An AccountEntity with status 1 passes its message list to
 * onFriendsUpdated, and any other status passes the same list to onMessages, so what the list
 * means depends on the status.
 */
package mitt.WBank.ApplicationLayer.friends.removal;

import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class FriendRemoveService {

    EventSink connector;
    FriendRemoveListener listener;

    public FriendRemoveService(EventSink connector) {
        this.connector = connector;
        registerHandler();
    }

    private void registerHandler() {

        connector.setCallback(new Callback() {
            @Override
            public void onStatus(boolean s) {
                // 0 for true, 2 for false and 3 on completion.
                int code = s ? 0 : 2;
                listener.onStatus(code);
            }

            @Override
            public void onComplete() {
                listener.onStatus(3);
                CachedBearerUpdater.clearToken();
                SingletonBearerUpdater.clearToken();
            }

            @Override
            public void onResult(Object data) {
                handleResult((AccountEntity) data);
            }

            private void handleResult(AccountEntity res) {
                if (res.getStatus() == 1) {
                    listener.onFriendsUpdated(res.getMessages());
                } else {
                    listener.onMessages(res.getMessages());
                }
            }
        });
    }

    public void removeFriend(String cellNo, int type) {

        // type goes to serviceTag and cellNo to accNumber. For example, removeFriend("123", 1)
        // calls api/Friends/Friend?serviceTag=1&accNumber=123 with no body.
        connector.reportEventWithExtra(
                null,
                "api/Friends/Friend?serviceTag=" + type + "&accNumber=" + cellNo,
                "1",
                "DELETE"
        );
    }

    public void setListener(FriendRemoveListener listener) {
        this.listener = listener;
    }
}
