/*
 * Sends a payment request to the DW transaction endpoint and passes the server's replies to a
 * DwTransactionListener. The Callback registered in the constructor turns a true status into 0 and
 * a false one into 2, and sorts each AccountEntity by its status. On completion it reports 3 and
 * clears both the cached and the singleton bearer tokens. The listener field must be set before
 * any callback fires, because it is used without a null check.
 */
package mitt.WBank.ApplicationLayer.request.dw;

import mitt.WBank.ApplicationLayer.payload.PaymentRequest;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class DwTransactionController {
    EventSink service;

    DwTransactionListener listener;

    public DwTransactionController(EventSink service) {
        this.service = service;
        this.registerCallbacks();
    }

    private void registerCallbacks() {
        service.setCallback(new Callback() {
            @Override
            public void onStatus(boolean status) {
                if (status) {
                    listener.onStatus(0);
                } else {
                    listener.onStatus(2);
                }
            }

            @Override
            public void onResult(Object object) {
                // Any object other than an AccountEntity fails this cast.
                handleEntity((AccountEntity) object);
            }

            private void handleEntity(AccountEntity entity) {
                switch (entity.getStatus()) {
                    // Only status 1 reaches onErrors; 0 and any unknown value are treated as
                    // messages.
                    case 1:
                        listener.onErrors(entity.getMessages());
                        break;
                    case 0:
                    default:
                        listener.onMessages(entity.getMessages());
                }
            }

            @Override
            public void onComplete() {
                listener.onStatus(3);
                // Unlike the other transaction controllers, completion here also clears the cached
                // bearer token.
                CachedBearerUpdater.clearToken();
                SingletonBearerUpdater.clearToken();
            }
        });
    }

    public void sendDwTransaction(String dwProviderId, String dwAccountNumber, String dwAmount, int dwAccountType, String dwPin2) {
        PaymentRequest paymentRequest = PaymentRequest.create(dwProviderId, dwAccountNumber, dwAmount, dwAccountType, dwPin2);
        // Replies come back through the registered callback, not from this call.
        service.reportEventWithExtra(paymentRequest, "api/Transactions/DWTransaction?culture=ar-LY", "1", "POST");
    }

    public void setListener(DwTransactionListener listener) {
        this.listener = listener;
    }
}
