/*
 * Loads the classification list through an EventSink and passes it to a ClassificationsView. The
 * constructor registers a Callback on the sink, and its methods all call the view, so setView must
 * run before a response arrives. Status 1 shows the classifications and any other status shows the
 * messages. On completion the view gets status 3 and the cached bearer token is cleared.
 */
package mitt.WBank.ApplicationLayer.lists.classifications;

import mitt.WBank.ApplicationLayer.response.ClassificationsResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class ClassificationsPresenter {
    ClassificationsView view;
    EventSink api;

    public ClassificationsPresenter(EventSink api) {
        this.api = api;
        registerCallback();
    }

    private void registerCallback() {
        api.setCallback(new Callback() {
            @Override
            public void onResult(Object result) {
                handleResponse((ClassificationsResponse) result);
            }

            @Override
            public void onComplete() {
                view.onStatus(3);
                CachedBearerUpdater.clearToken();
            }

            @Override
            public void onStatus(boolean status) {
                // true maps to view status 0 and false maps to 2.
                view.onStatus(status ? 0 : 2);
            }


            private void handleResponse(ClassificationsResponse response) {

                if (response.getStatus() == 1)
                    view.showClassifications(response.getClassifications());
                else
                    view.onMessages(response.getMessages());
            }
        });
    }

    public void setView(ClassificationsView view) {
        this.view = view;
    }

    /**
     * The path is fixed and has no parameters; the result arrives later through the registered
     * callback.
     */
    public void loadClassifications() {
        api.reportError("api/Lists/Classifications", "1", "GET");
    }
}
