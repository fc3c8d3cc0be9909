/*
 * Sends a PUT to the inbox message endpoint and relays the outcome to a MessageActionListener. The
 * callback is bound at construction and uses the listener without a null check, so setListener
 * must come before updateMessage. Transport success gives status 0 and failure 2. Completion gives
 * 3, followed by clearing the cached bearer token only.
 */
package mitt.WBank.ApplicationLayer.inbox.message;

import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class MessageUpdatePresenter {

    MessageActionListener listener;
    EventSink network;

    public MessageUpdatePresenter(EventSink network) {
        this.network = network;
        bindCallbacks();
    }

    public void setListener(MessageActionListener listener) {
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
                AccountEntity messageResponse = (AccountEntity) response;

                handleResponse(messageResponse);
            }

            private void handleResponse(AccountEntity messageResponse) {

                // Status 1 means the update went through and gives the listener no payload; any
                // other status forwards the server messages.
                if (messageResponse.getStatus() == 1) {
                    listener.onMessageSent();
                    
                } else {

                    listener.onMessages(messageResponse.getMessages());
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

    public void updateMessage(String messageId, String status, String category) {
        // status is sent as messageType and category as appId; for example id 7, status read and
        // category 2 give api/Inbox/Message?messageId=7&messageType=read&appId=2&culture=ar-LY.
        network.reportError("api/Inbox/Message?" + "messageId=" + messageId +
                "&messageType=" + status + "&appId=" + category
                + "&culture=ar-LY", "1", "PUT");
    }
}
