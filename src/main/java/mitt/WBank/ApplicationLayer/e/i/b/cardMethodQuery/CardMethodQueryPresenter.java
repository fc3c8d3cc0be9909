/*
 * Fetches the available receipt methods and Visa cards in one GET and hands both lists to a
 * CardMethodQueryView. Callbacks are registered on the EventSink at construction, and
 * queryReceiptMethods starts the request. The sink then reports progress (0 or 2), the
 * MethodOfReceiptResponse and completion (3), after which CachedBearerUpdater.clearToken is
 * called. The view must be set first.
 */
package mitt.WBank.ApplicationLayer.e.i.b.cardMethodQuery;

import mitt.WBank.ApplicationLayer.response.MethodOfReceiptResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class CardMethodQueryPresenter {
    CardMethodQueryView view;
    EventSink service;

    public CardMethodQueryPresenter(EventSink service) {
        this.service = service;
        setupCallbacks();
    }
    private void setupCallbacks() {
        service.setCallback(new Callback() {
            @Override
            public void onStatus(boolean value) {
                int status = value ?
                        0:
                        2;
                view.onStatus(status);

            }

            @Override
            public void onResult(Object responseObject) {
                handleResult((MethodOfReceiptResponse) responseObject);
            }

            @Override
            public void onComplete() {
                view.onStatus(3);
                CachedBearerUpdater.clearToken();
            }
            private void handleResult(MethodOfReceiptResponse result) {
                if(result.getStatus() == 1){
                    // Both lists come from the same response, so the view receives them together
                    // in one call.
                    view.showCardMethods(result.getMethodOfReceiptList(),result.getInternationalVisaCardList());
                }else{
                    view.onError(result.getMessage());
                }
            }
        });
    }

    //in query
    public void queryReceiptMethods(){

        // Sends only a command path, "1" and the method, with no payload. The reply must be a
        // MethodOfReceiptResponse, since onResult casts it to that type.
        service.reportError("InternacationalVisaCard/InQuery/MethodOfReceiptAndVisaCardsAvailable",
                "1","GET");
    }

    public void setView(CardMethodQueryView view) {
        this.view = view;
    }
}
