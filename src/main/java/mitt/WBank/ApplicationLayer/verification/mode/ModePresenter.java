/*
 * Submits a user-entered code under one of four modes and reports the result to a ModeListener.
 * requestVerification builds a GET path from the mode and code, and the Callback registered on the
 * EventSink in the constructor maps the ApplicationSettings reply to onModeSelected on status 1 or
 * onError otherwise. The listener must be set before the first callback.
 */
package mitt.WBank.ApplicationLayer.verification.mode;

import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class ModePresenter {

    ModeListener listener;
    EventSink client;

    public ModePresenter(EventSink client) {
        this.client = client;
        registerCallback();
    }

    private void registerCallback() {
        client.setCallback(new Callback() {
            @Override
            public void onStatus(boolean loading) {
                listener.onStatus(loading ? 0 : 2);
            }

            @Override
            public void onComplete() {
                listener.onStatus(3);
                // Status 3 is reported first, then the cached token is cleared.
                CachedBearerUpdater.clearToken();
            }
            @Override
            public void onResult(Object result) {
                handleResponse((ApplicationSettings) result);
            }

            private void handleResponse(ApplicationSettings applicationSettings) {
                if(applicationSettings.getStatus() == 1) {
                    listener.onModeSelected();
                }else {
                    listener.onError(applicationSettings.getMessage());
                }
            }
        });
    }

    /**
     * The code is appended as is as the last path segment, e.g. mode Recovery and code 1234 give
     * Recovery/1234; a mode outside the four cases sends nothing, and a null mode throws
     * NullPointerException from the string switch.
     */
    public void requestVerification(String code, String mode) {
        switch (mode) {
            case "Activator":
                client.reportError("Activator/" + code, "1", "GET");
                break;
            case "Recovery":
                client.reportError("Recovery/" + code, "1", "GET");
                break;
            case "Transaction":
                client.reportError("verifyPassword/VerifyPassword/" + code, "1", "GET");
                break;
            case "MODE_VERIFICATION":
                client.reportError("InternacationalVisaCard/VerifictionOnTranscation/VerificationCode/" + code, "1", "GET");
                break;
        }
    }

    public void setListener(ModeListener listener) {
        this.listener = listener;
    }
}
