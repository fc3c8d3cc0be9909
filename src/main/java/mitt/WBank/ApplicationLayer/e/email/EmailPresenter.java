/*
 * Changes the customer's email with a PUT that carries the new address and a PIN as activeCode,
 * then updates the session on success. changeEmail records the address in a field before sending,
 * because the handler needs it to call AppConfig.session.setEmail and reads it from that field. On
 * any other status, the server's message list goes to the view. setView must come before any
 * request, since each callback uses view without a check. Completion reports status 3 and calls
 * CachedBearerUpdater.clearToken.
 */
package mitt.WBank.ApplicationLayer.e.email;

import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class EmailPresenter {

    EventSink network;
    EmailListener view;
    /**
     * Holds the address from the latest changeEmail call and is null until the first call.
     */
    String email;

    public EmailPresenter(EventSink network) {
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
                    AppConfig.session.setEmail(email);
                    view.showSuccess();
                } else {
                    view.onMessages(data.getMessages());
                }
            }
        });
    }

    public void changeEmail(String pin, String email) {
        this.email = email;
        network.reportEventWithExtra(null, "api/CustomerInfo/Email?email=" + email + "&activeCode=" + pin + "&culture=ar-LY", "1", "PUT");
    }

    public void setView(EmailListener view) {
        this.view = view;
    }
}
