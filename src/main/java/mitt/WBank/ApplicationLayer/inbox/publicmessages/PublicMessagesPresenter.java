/*
 * Loads one page of public inbox notifications with a GET and sorts the response into three
 * listener outcomes. The callback is bound at construction, and the listener from setListener is
 * used unchecked, so it must be set before loadPublicMessages. Transport results map to status 0
 * or 2. Completion maps to status 3, plus clearing the cached bearer token.
 */
package mitt.WBank.ApplicationLayer.inbox.publicmessages;

import mitt.WBank.ApplicationLayer.response.PublicMessagesResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class PublicMessagesPresenter {

    PublicMessagesListener listener;
    EventSink network;


    public PublicMessagesPresenter(EventSink network) {
        this.network = network;
        bindCallbacks();
    }

    public void setListener(PublicMessagesListener listener) {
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
                PublicMessagesResponse publicResponse = (PublicMessagesResponse) response;

                handleResponse(publicResponse);
            }

            private void handleResponse(PublicMessagesResponse notifications) {

                // Because && short-circuits, getContent is read only when status is 1, so a failed
                // response needs no content, while a successful one must carry content with a
                // non-null message list.
                if (notifications.getStatus() == 1 && notifications.getContent().getMessages().size() != 0) {
                    // Only a non-empty page copies the content's status code into the shared
                    // static AppConfig.statusCode; empty pages and failures leave it unchanged.
                    AppConfig.statusCode = notifications.getContent().getStatusCode();

                    listener.onPublicMessages(notifications.getContent().getMessages());

                } else if(notifications.getStatus() == 1 && notifications.getContent().getMessages().size() == 0) {
                    // An empty page passes the top-level message list, not the empty content list,
                    // to onNoPublicMessages.
                    listener.onNoPublicMessages(notifications.getMessages());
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

    public void loadPublicMessages(String category, int page) {

        // Page 2 yields api/Inbox/PublicMessages?page=2&culture=ar-LY.
        network.reportError("api/Inbox/PublicMessages?" + "page=" + page
                + "&culture=ar-LY", "1", "GET");

    }

}
