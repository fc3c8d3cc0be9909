/*
 * Sends an ATM card issue request built from identity details and relays the reply to a
 * RequestCardView. The constructor registers a Callback on the EventSink. requestIssueAtmCard then
 * posts the payload, and the sink drives onStatus, onResult and onComplete, which forward to the
 * view. setView must run before the first callback fires, because every handler uses view.
 */
package mitt.WBank.ApplicationLayer.e.i.a.cardRequest;

import mitt.WBank.ApplicationLayer.payload.IdentityRequest;
import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class AtmCardRequestPresenter {

    RequestCardView view;
    EventSink service;


    public AtmCardRequestPresenter(EventSink service) {
        this.service = service;
        setupCallbacks();
    }
    private void setupCallbacks() {
        service.setCallback(new Callback() {
            @Override
            public void onStatus(boolean value) {
                // true gives 0 and false gives 2; completion separately reports 3.
                int status = value ? 0 : 2;
                view.onStatus(status);
            }
            @Override
            public void onResult(Object result) {
                handleResult((ApplicationSettings) result);
            }

            @Override
            public void onComplete() {
                view.onStatus(3);
                CachedBearerUpdater.clearToken();
            }
            private void handleResult(ApplicationSettings result) {
                // Status 1 shows the server message as success; every other status routes the same
                // message to onError.
                if(result.getStatus() == 1)
                {
                    view.showMessage(result.getMessage());
                }else{
                    view.onError(result.getMessage());
                }
            }
        });
    }

    public void requestIssueAtmCard (final String PassportNumber,
                                     final String NameAr,
                                     final String NameEn,
                                     final String BirthOfDate,
                                     final String Email,
                                     final String Mobile) {
        IdentityRequest payload = IdentityRequest.create(PassportNumber,NameAr,NameEn,BirthOfDate,Email,Mobile);
        // Posts the IdentityRequest to the ATMCard/RequestIssueATMCard command with "1" as the
        // extra argument. The method returns nothing, so the reply reaches the view only through
        // the callback registered in the constructor.
        service.reportEventWithExtra(payload, "ATMCard/RequestIssueATMCard",
                "1", "POST");
    }


    public void setView(RequestCardView view) {
        this.view = view;
    }
}
