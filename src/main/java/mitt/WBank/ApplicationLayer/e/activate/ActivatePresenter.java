/*
 * Sends an activation code to the server and passes the outcome to an ActivateListener. The
 * constructor installs one callback on the EventSink, so setView must be called before activate
 * runs or any callback arrives, because every handler uses view without a null check. A status 1
 * response stores the returned token in StaticBearerUpdater and shows the refresh token as a
 * message. Any other status passes the server message to onError. Completion reports status 3 and
 * calls clearToken on both bearer updaters.
 */
package mitt.WBank.ApplicationLayer.e.activate;

import mitt.WBank.ApplicationLayer.response.DataResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.StaticBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class ActivatePresenter {

    ActivateListener view;
    EventSink network;

    public ActivatePresenter(EventSink network) {
        this.network = network;
        registerCallback();
    }

    private void registerCallback() {
        network.setCallback(new Callback() {
            @Override
            public void onComplete() {
                view.onStatus(3);
                CachedBearerUpdater.clearToken();
                StaticBearerUpdater.clearToken();
            }

            @Override
            public void onStatus(boolean running) {
                // Maps the running flag to 0 while a request runs and to 2 once it stops.
                view.onStatus(running ? 0 : 2);
            }

            @Override
            public void onResult(Object data) {
                handleResponse((DataResponse) data);
            }

            private void handleResponse(DataResponse data) {
                if(data.getStatus() == 1) {
                    StaticBearerUpdater.getInstance().setToken(data.getData().getToken());
                    view.showMessage(data.getData().getRefreshToken());
                } else {
                    view.onError(data.getMessage());
                }
            }
        });
    }

    public void activate(String activeCode) {
        // The code is appended to the query string exactly as passed, and "1" and "POST" go
        // alongside the path.
        network.reportError("api/AfradAuth/Activate?activeCode=" + activeCode, "1", "POST");
    }

    public void setView(ActivateListener view) {
        this.view = view;
    }


}
