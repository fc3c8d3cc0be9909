/*
 * Requests a classification upgrade and passes the server's reply to an UpgradeListener.
 * requestUpgrade sends a POST to a path ending in the classification, and the Callback registered
 * in the constructor forwards the ApplicationSettings message to onUpgradeReceived on status 1 or
 * to onError otherwise. Set the listener before requesting.
 */
package mitt.WBank.ApplicationLayer.verification.upgrade;

import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class UpgradePresenter {


    EventSink client;
    UpgradeListener listener;
    public UpgradePresenter(EventSink client) {
        this.client = client;
        registerCallback();
    }

    private void registerCallback() {
        client.setCallback(new Callback() {
            @Override
            public void onStatus(boolean loading) {
                // Loading true reports 0 and false reports 2; completion later reports 3 before
                // clearing the cached token.
                listener.onStatus(loading ? 0 : 2);
            }

            @Override
            public void onComplete() {
                listener.onStatus(3);
                CachedBearerUpdater.clearToken();;
            }

            @Override
            public void onResult(Object result) {
                handleResponse((ApplicationSettings) result);
            }

            private void handleResponse(ApplicationSettings applicationSettings) {
                if(applicationSettings.getStatus() == 1){
                    listener.onUpgradeReceived(applicationSettings.getMessage());
                }else {
                    listener.onError(applicationSettings.getMessage());
                }
            }
        });
    }

    /**
     * classification is appended as is as the last path segment, e.g. Gold gives
     * upgradeClassificationService/Gold.
     */
    public void requestUpgrade(String classification) {
        client.reportError("upgradeClassificationService/" + classification, "1", "POST");
    }

    public void setListener(UpgradeListener listener) {
        this.listener = listener;
    }
}
