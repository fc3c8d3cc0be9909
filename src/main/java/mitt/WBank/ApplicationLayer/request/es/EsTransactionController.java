/*
 * Requests an account statement for a date range from the ES transaction endpoint and relays the
 * replies to an EsTransactionListener. The constructor installs one Callback on the EventSink.
 * That callback maps status true to 0 and false to 2, splits AccountEntity replies by status, and
 * on completion reports 3 and clears the singleton bearer token. setListener has to run before the
 * sink calls back, since the listener is used without a null check.
 */
package mitt.WBank.ApplicationLayer.request.es;

import mitt.WBank.ApplicationLayer.payload.StatementRequest;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class EsTransactionController {
    EventSink service;

    EsTransactionListener listener;

    public EsTransactionController(EventSink service) {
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
                // The reply must be an AccountEntity, or the cast throws.
                handleEntity((AccountEntity) object);
            }

            private void handleEntity(AccountEntity entity) {
                switch (entity.getStatus()) {
                    // Status 1 is sent as errors; 0 and every other value go out as messages.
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

    public void sendEsTransaction(String esStartDate, String esEndDate, int esAccountType) {
        StatementRequest statementRequest = StatementRequest.create(esStartDate, esEndDate, esAccountType);
        // The two dates and the account type travel only inside the request object, and the
        // outcome arrives later through the callback.
        service.reportEventWithExtra(statementRequest, "api/Transactions/ESTransaction?culture=ar-LY", "1", "POST");
    }

    public void setListener(EsTransactionListener listener) {
        this.listener = listener;
    }
}
