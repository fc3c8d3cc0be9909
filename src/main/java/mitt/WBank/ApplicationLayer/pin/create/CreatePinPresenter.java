/*
 * Sends a create-PIN request through an EventSink and turns its callbacks into CreatePinView
 * calls. The callback is registered in the constructor, before any view exists, so setView must be
 * called before a request is sent.
 */
package mitt.WBank.ApplicationLayer.pin.create;

import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class CreatePinPresenter {

    CreatePinView view;
    EventSink service;

    public CreatePinPresenter(EventSink service) {
        this.service = service;
        observeCreate();
    }

    private void observeCreate() {
        service.setCallback(new Callback() {
            @Override
            public void onResult(Object object) {
                // The result is cast to AccountEntity, so any other type throws
                // ClassCastException.
                AccountEntity result = (AccountEntity) (object);
                handleResult(result);
            }

            @Override
            public void onStatus(boolean status) {
                // true becomes status 0 and false becomes status 2.
                view.onStatus(status ? 0 : 2);
            }

            private void handleResult(AccountEntity entity){
                // Status 1 shows a fixed success text; any other status shows the server's own
                // message.
                if (entity.getStatus() == 1){
                    view.showMessage("لقد تم تفعيل حسابك بنجاح");
                }
                else {
                    view.showMessage(entity.getMessage());
                }
            }

            @Override
            public void onComplete() {
                // Completion reports status 3 and then clears the cached token through
                // CachedBearerUpdater.
                view.onStatus(3);
                CachedBearerUpdater.clearToken();
            }
        });
    }

    public void createPin(String pin, String strUserToken) {
        // The pin and the token are joined into the query string exactly as given, along with a
        // fixed culture parameter.
        String url = "api/AfradAuth/CreateAppPin?newPin=" + pin + "&SoftToken=" + strUserToken + "&culture=ar-LY";
        service.reportEventWithExtra(null, url, "1", "POST");
    }

    public void setView(CreatePinView view) {
        this.view = view;
    }
}
