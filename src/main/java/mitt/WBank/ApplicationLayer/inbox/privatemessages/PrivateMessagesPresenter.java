/*
 * Loads one page of private inbox notifications with a GET and sorts the response into three
 * listener outcomes. The callback is bound at construction, and the listener from setListener is
 * used unchecked, so it must be set before loadPrivateMessages. Transport results map to status 0
 * or 2. Completion maps to status 3, plus clearing the cached bearer token.
 */
package mitt.WBank.ApplicationLayer.inbox.privatemessages;

import mitt.WBank.ApplicationLayer.response.PrivateMessagesResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class PrivateMessagesPresenter {

    PrivateMessagesListener listener;
    EventSink network;


    public PrivateMessagesPresenter(EventSink network) {
        this.network = network;
        bindCallbacks();
    }

    public void setListener(PrivateMessagesListener listener) {
        this.listener = listener;
    }

    private void bindCallbacks() {

        this.network.setCallback(new Callback() {


            @Override
            public void onStatus(boolean success) {
                if (success) {
                    listener.onStatus(0);
                } else {
                    listener.onStatus(2);
                }
            }

            @Override
            public void onResult(Object response) {
                PrivateMessagesResponse privateResponse = (PrivateMessagesResponse) response;

                handleResponse(privateResponse);
            }

            private void handleResponse(PrivateMessagesResponse notifications) {

                // Because && short-circuits, getContent is read only when status is 1, so a failed
                // response needs no content, while a successful one must carry content with a
                // non-null message list.
                if (notifications.getStatus() == 1 && notifications.getContent().getMessages().size() != 0) {
                    // Only a non-empty page copies the content's status code into the shared
                    // static AppConfig.statusCode; empty pages and failures leave it unchanged.
                    AppConfig.statusCode = notifications.getContent().getStatusCode();

                    listener.onPrivateMessages(notifications.getContent().getMessages());

                } else if(notifications.getStatus() == 1 && notifications.getContent().getMessages().size() == 0) {
                    // An empty page passes the top-level message list, not the empty content list,
                    // to onNoPrivateMessages.
                    listener.onNoPrivateMessages(notifications.getMessages());
                } else {

                    listener.onMessages(notifications.getMessages());
                }
            }

            @Override
            public void onComplete() {
                listener.onStatus(3);

                //clean up
                CachedBearerUpdater.clearToken();
            }
        });

    }

    public void loadPrivateMessages(int page) {

        // Page 3 yields api/Inbox/PrivateMessages?page=3&culture=ar-LY.
        network.reportError("api/Inbox/PrivateMessages?" + "page=" + page
                + "&culture=ar-LY", "1", "GET");

    }

}
