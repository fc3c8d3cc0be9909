/*
 * Sends a card payment request to the BV transaction endpoint and relays the server's replies to a
 * BvTransactionListener. The constructor registers one Callback on the EventSink. That callback
 * maps connection status to code 0 or 2, routes each AccountEntity by its status, and on
 * completion reports 3 and clears the singleton bearer token. Call setListener before the sink
 * fires anything, because the service field is used without a null check.
 */
package mitt.WBank.ApplicationLayer.request.bv;

import mitt.WBank.ApplicationLayer.payload.CardPaymentRequest;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class BvTransactionController {
    EventSink listener;

    BvTransactionListener service;

    public BvTransactionController(EventSink listener) {
        this.listener = listener;
        this.registerCallbacks();
    }

    private void registerCallbacks() {
        this.listener.setCallback(new Callback() {
            @Override
            public void onStatus(boolean status) {
                if (status) {
                    BvTransactionController.this.service.onStatus(0);
                } else {
                    BvTransactionController.this.service.onStatus(2);
                }
            }

            @Override
            public void onResult(Object object) {
                // The sink must deliver an AccountEntity here; any other object fails the cast.
                this.handleEntity((AccountEntity) object);
            }

            private void handleEntity(AccountEntity entity) {
                switch (entity.getStatus()) {
                    // Status 1 goes to onErrors, while 0 and every other value fall through to
                    // onMessages.
                    case 1:
                        BvTransactionController.this.service.onErrors(entity.getMessages());
                        break;
                    case 0:
                    default:
                        BvTransactionController.this.service.onMessages(entity.getMessages());
                }
            }

            @Override
            public void onComplete() {
                BvTransactionController.this.service.onStatus(3);
                SingletonBearerUpdater.clearToken();
            }
        });
    }

    public void sendBvTransaction(String cardNumber, String cardPin, int cardType, String cardPin2) {
        CardPaymentRequest cardPaymentRequest = CardPaymentRequest.create(cardNumber, cardPin, cardType, cardPin2);
        // The payload goes to the sink with the path, the string "1" and POST, and the reply comes
        // back only through the callback registered in the constructor.
        this.listener.reportEventWithExtra(cardPaymentRequest, "api/Transactions/BVTransaction?culture=ar-LY", "1", "POST");
    }

    public void setListener(BvTransactionListener listener) {
        this.service = listener;
    }
}
