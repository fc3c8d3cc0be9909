/*
 * Confirms a Visa card transfer with a transaction id and verification code, then shows the result
 * on a VisaTransferView. The constructor registers the Callback on the EventSink, and
 * confirmTransfer posts a TransferCodeRequest. Replies are cast to ModelTypeB. Progress maps to 0
 * or 2, and completion reports 3 and calls CachedBearerUpdater.clearToken.
 */
package mitt.WBank.ApplicationLayer.e.i.b.visaTransfer;

import mitt.WBank.ApplicationLayer.payload.TransferCodeRequest;
import mitt.WBank.ApplicationLayer.response.ModelTypeB;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class VisaTransferPresenter {

    VisaTransferView view;
    EventSink service;

    public VisaTransferPresenter(EventSink service) {
        this.service = service;
        setupCallbacks();

    }
    private void setupCallbacks() {
        service.setCallback(new Callback() {
            @Override
            public void onStatus(boolean value) {
                int status = value ?
                        0 :
                        2;

                view.onStatus(status);
            }

            @Override
            public void onResult(Object responseObject) {
                handleResult((ModelTypeB) responseObject);
            }

            @Override
            public void onComplete() {
                view.onStatus(3);
                CachedBearerUpdater.clearToken();
            }

            private void handleResult(ModelTypeB result) {
                if(result.getStatus() == 1)
                {
                    // On status 1 the user name and the transferred value go to showResult, so the
                    // view's first argument holds the user name.
                    view.showResult(result.getUserName(), result.getValueTransfer());
                }else{
                    view.onError(result.getMessage());
                }
            }

        });
    }

    public void confirmTransfer (final String TransactionID, final String Verficationcode){
        TransferCodeRequest payload = TransferCodeRequest.create(TransactionID, Verficationcode);
        // The reply reaches the view only through the callback; this method returns nothing.
        service.reportEventWithExtra(payload, "InternacationalVisaCard/ConfirmTransfer"
                , "1", "POST");
    }

    /**
     * Attaches the view that every callback writes to; call it before confirmTransfer so that no
     * handler runs without a view.
     */
    public void setPresenter(VisaTransferView view) {
        this.view = view;
    }
}
