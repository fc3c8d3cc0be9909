/*
 * Sends a new PIN with a PUT and reports the outcome to a PinListener as one text message. Both
 * branches of handleResponse call showMessage: status 1 shows a fixed Arabic success text, and
 * anything else shows the server's message. Completion reports status 3 and calls
 * CachedBearerUpdater.clearToken. The view must be set before changePin, since the handlers use it
 * unchecked.
 */
package mitt.WBank.ApplicationLayer.e.pin;

import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class PinPresenter {

    PinListener view;
    EventSink network;

    public PinPresenter(EventSink network) {
        this.network = network;
        registerCallback();
    }

    private void registerCallback() {
        network.setCallback(new Callback() {
            @Override
            public void onComplete() {
                view.onStatus(3);
                CachedBearerUpdater.clearToken();
            }

            @Override
            public void onStatus(boolean running) {
                view.onStatus(running ? 0 : 2);
            }

            @Override
            public void onResult(Object data) {
                handleResponse((AccountEntity) data);
            }

            private void handleResponse(AccountEntity data) {
                if(data.getStatus() == 1) {
                    view.showMessage("لقد تم تغيير كلمة المرور بنجاح");
                } else {
                    view.showMessage(data.getMessage());
                }
            }
        });
    }

    public void changePin(String pin, String pinConfirm) {
        // The request body is null; the new PIN and a fixed ar-LY culture travel in the query
        // string.
        network.reportEventWithExtra(null, "api/CustomerInfo/Pin?newPin=" + pin + "&culture=ar-LY", "1", "PUT");
    }

    public void setView(PinListener view) {
        this.view = view;
    }


}
