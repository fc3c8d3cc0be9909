/*
 * Queries how a Visa card PIN can be received and passes the list to a PinMethodQueryView. The
 * constructor registers the Callback on the EventSink, and queryPinMethod issues the GET. Status
 * flags map to 0 or 2, completion reports 3 and calls CachedBearerUpdater.clearToken. setView must
 * precede any callback.
 */
package mitt.WBank.ApplicationLayer.e.i.b.pinMethodQuery;

import mitt.WBank.ApplicationLayer.response.PinVisaCardMethodResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class PinMethodQueryPresenter {

    PinMethodQueryView view;
    EventSink service;

    public PinMethodQueryPresenter(EventSink service) {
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
                handleResult((PinVisaCardMethodResponse) responseObject);
            }

            @Override
            public void onComplete() {
                view.onStatus( 3);
                CachedBearerUpdater.clearToken();
            }
            private void handleResult(PinVisaCardMethodResponse result) {
                // Only status 1 shows the methods; any other status passes the response message to
                // onError.
                if(result.getStatus() == 1)
                { view.showPinMethods(result.getMethodOfReceiptPinVisaCardList());
                }else{
                    view.onError(result.getMessage());
                }
            }
        });
    }
    //in query
    public void queryPinMethod(){
        // No payload is sent; onResult casts the reply to PinVisaCardMethodResponse.
        service.reportError("InternacationalVisaCard/InQuery/GetMethodOfReceiptPinVisaCrad",
                "1","GET");
    }

    public void setView(PinMethodQueryView view) {
        this.view = view;
    }
}
