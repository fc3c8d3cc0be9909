/*
 * Sends a transfer-to-account request to the MT transaction endpoint and forwards the replies to
 * an MtTransactionListener. The single Callback set in the constructor reports 0 for a true status
 * and 2 for a false one, and dispatches each AccountEntity on its status. On completion it reports
 * 3 and clears the singleton bearer token. The listener must be set before any reply arrives,
 * because no null check guards it.
 */
package mitt.WBank.ApplicationLayer.request.mt;

import mitt.WBank.ApplicationLayer.payload.TransferToAccountRequest;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class MtTransactionController {
    EventSink service;

    MtTransactionListener listener;

    public MtTransactionController(EventSink service) {
        this.service = service;
        this.registerCallbacks();
    }

    private void registerCallbacks() {
        this.service.setCallback(new Callback() {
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
                // The sink has to hand over an AccountEntity, or the cast fails.
                handleEntity((AccountEntity) object);
            }

            private void handleEntity(AccountEntity entity) {
                switch (entity.getStatus()) {
                    // Status 1 becomes onErrors; 0 and any other status become onMessages.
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
                SingletonBearerUpdater.clearToken();
            }
        });
    }

    public void sendMtTransaction(String mtAccountNumber, String mtAmount, int mtAccountType, String mtPin2) {
        TransferToAccountRequest transferToAccountRequest = TransferToAccountRequest.create(mtAccountNumber, mtAmount, mtAccountType, mtPin2);
        // Nothing is returned here, and the result reaches the listener only through the callback
        // registered earlier.
        this.service.reportEventWithExtra(transferToAccountRequest, "api/Transactions/MTTransaction?culture=ar-LY", "1", "POST");
    }

    public void setListener(MtTransactionListener listener) {
        this.listener = listener;
    }
}
