/*
 * Fetches the signed-in customer's details with a GET and hands them to a CustomerInfoListener.
 * The callback registered in the constructor casts each result to Account. Status 1 passes
 * getData() to showInfo, and any other status passes the message list to onMessages. Completion
 * reports status 3 and calls CachedBearerUpdater.clearToken. The view must be set before
 * fetchInfo, because the handlers use it unchecked.
 */
package mitt.WBank.ApplicationLayer.e.info;

import mitt.WBank.ApplicationLayer.response.Account;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class CustomerInfoPresenter {

    CustomerInfoListener view;
    EventSink network;

    public CustomerInfoPresenter(EventSink network) {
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
                handleResponse((Account) data);
            }

            private void handleResponse(Account data) {
                if(data.getStatus() == 1) {
                    view.showInfo(data.getData());
                } else {
                    view.onMessages(data.getMessages());
                }
            }
        });
    }

    public void fetchInfo() {
        // No parameters are sent; the path alone selects the request.
        network.reportError("api/CustomerInfo/Info", "1", "GET");
    }

    public void setView(CustomerInfoListener view) {
        this.view = view;
    }

}
