/*
 * Submits a soft OTP token with a GET and shows the server's answer to a SoftOtpListener as text.
 * The constructor's callback casts the result to TokenResponse. On status 1 the string from
 * getData() is shown, and otherwise getMessage() is shown, so the view gets a message either way.
 * Completion reports status 3 and calls CachedBearerUpdater.clearToken. setView must come before
 * submitSoftOtp, because the handlers use view unchecked.
 */
package mitt.WBank.ApplicationLayer.e.softotp;

import mitt.WBank.ApplicationLayer.response.TokenResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class SoftOtpPresenter {

    EventSink network;
    SoftOtpListener view;

    public SoftOtpPresenter(EventSink network) {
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
                handleResponse((TokenResponse) data);
            }

            private void handleResponse(TokenResponse data) {
                if(data.getStatus() == 1) {
                    view.showMessage(data.getData());
                } else {
                    view.showMessage(data.getMessage());
                }
            }
        });
    }

    public void submitSoftOtp(String token) {
        // The token is appended to the query string exactly as passed.
        network.reportError("api/AfradAuth/SoftOtp?softToken=" + token, "1", "GET");
    }

    public void setView(SoftOtpListener view) {
        this.view = view;
    }

}
