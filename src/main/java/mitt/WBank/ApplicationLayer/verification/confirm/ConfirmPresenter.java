/*
 * Turns confirmation replies arriving through an EventSink into ConfirmListener calls. It only
 * registers the Callback and holds the listener; no method here starts a request. The listener
 * must be set before the first callback fires.
 */
package mitt.WBank.ApplicationLayer.verification.confirm;

import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class ConfirmPresenter {

    ConfirmListener listener;
    EventSink client;

    public ConfirmPresenter(EventSink client) {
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
                // Status 3 is reported before the cached token is cleared.
                listener.onStatus(3);
                CachedBearerUpdater.clearToken();
            }

            @Override
            public void onResult(Object result) {
                handleResponse((ApplicationSettings) result);
            }

            private void handleResponse(ApplicationSettings applicationSettings) {
                // Status 1 calls onVerified and status 2 calls onRetry, neither with the message;
                // any other status passes getMessage to onError.
                if (applicationSettings.getStatus() == 1) {
                    listener.onVerified();
                } else if (applicationSettings.getStatus() == 2) {
                    listener.onRetry();
                } else {
                    listener.onError(applicationSettings.getMessage());
                }
            }
        });
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
