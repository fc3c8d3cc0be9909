/*
 * Sends a customer problem report, wrapped in a MessageRequest, as a POST through an EventSink and
 * tells a ProblemMessageListener the result. The constructor installs the Callback, so setListener
 * must be called before any callback fires. Success and failure both reach onMessage: status 1
 * gives a fixed Arabic acknowledgement, and any other status gives the server's message.
 */
package mitt.WBank.ApplicationLayer.customer.problem;

import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.ApplicationLayer.payload.MessageRequest;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class ProblemMessageService {

    EventSink connector;
    ProblemMessageListener listener;

    public ProblemMessageService(EventSink connector) {
        this.connector = connector;
        registerHandler();
    }

    private void registerHandler() {

        connector.setCallback(new Callback() {
            @Override
            public void onStatus(boolean s) {
                // Code 0 for true and 2 for false, while onComplete reports 3.
                int code = s ? 0 : 2;
                listener.onStatus(code);
            }

            @Override
            public void onComplete() {
                listener.onStatus(3);
                // Only CachedBearerUpdater's token is cleared here, not SingletonBearerUpdater's.
                CachedBearerUpdater.clearToken();
            }

            @Override
            public void onResult(Object data) {
                handleResult((AccountEntity) data);
            }

            private void handleResult(AccountEntity res) {
                if (res.getStatus() == 1) {
                    listener.onMessage("لقد تم استلام طلبك شكرا ");
                }  else {
                    listener.onMessage(res.getMessage());
                }
            }
        });
    }

    public void sendProblemMessage(String message) {
        MessageRequest message1 = MessageRequest.create(message);
        // The culture=ar-LY query parameter is fixed in the path.
        connector.reportEventWithExtra( message1,  "api/CustomerInfo/ProblemMessage?culture=ar-LY", "1", "POST");
    }

    public void setListener(ProblemMessageListener listener) {
        this.listener = listener;
    }
}
