/*
 * Loads classifications through an EventSink for a ServiceGroupView, casting the result to
 * ClassificationResponse and showing it as groups. It requests the same path as
 * ClassificationsPresenter but uses a different response type and view. The constructor registers
 * the Callback, and every callback method calls the view, so setView must come first.
 */
package mitt.WBank.ApplicationLayer.lists.services;

import mitt.WBank.ApplicationLayer.response.ClassificationResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class ClassificationPresenter {

    ServiceGroupView view;
    EventSink api;

    public ClassificationPresenter(EventSink api) {
        this.api = api;
        registerCallback();
    }

    private void registerCallback() {
        api.setCallback(new Callback() {
            @Override
            public void onResult(Object result) {
                handleResponse((ClassificationResponse) result);
            }

            @Override
            public void onComplete() {
                // On completion the view gets status 3, and then the cached bearer token is
                // cleared.
                view.onStatus(3);
                CachedBearerUpdater.clearToken();
            }

            @Override
            public void onStatus(boolean status) {
                view.onStatus(status ? 0 : 2);
            }


            // Status 1 shows the groups, and any other status shows the messages.
            private void handleResponse(ClassificationResponse response) {
                if (response.getStatus() == 1)
                    view.showGroups(response.getClassifications());
                else
                    view.onMessages(response.getMessages());
            }
        });
    }

    public void setView(ServiceGroupView view) {
        this.view = view;
    }

    public void loadClassifications() {
        api.reportError("api/Lists/Classifications", "1", "GET");
    }

}
