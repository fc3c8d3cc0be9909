/*
 * Shows a list of Visa cards on a VisaCardListView from VisaCardsResponse results delivered
 * through an EventSink. The presenter issues no request itself; it only registers the Callback.
 * setView must run before any callback fires.
 */
package mitt.WBank.ApplicationLayer.e.i.b.visaCardList;

import mitt.WBank.ApplicationLayer.response.VisaCardsResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class VisaCardListPresenter {


    VisaCardListView view;
    EventSink service;

    public VisaCardListPresenter(EventSink service) {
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
                handleResult((VisaCardsResponse) responseObject);
            }

            @Override
            public void onComplete() {
                view.onStatus( 3);
                CachedBearerUpdater.clearToken();
            }
            private void handleResult(VisaCardsResponse result) {
                // Status 1 passes the card list to the view; every other status sends the message
                // to onError.
                if(result.getStatus() == 1){
                    view.showVisaCards(result.getVisaCards());
                }else{
                    view.onError(result.getMessage());
                }
            }
        });
    }

    public void setView(VisaCardListView view) {
        this.view = view;
    }
}
