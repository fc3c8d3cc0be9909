/*
 * Loads the services available under one classification through an EventSink and passes them to a
 * ServicesView together with that classification's id. loadServices stores the id before sending
 * the request, and the callback reads it when the response arrives. setView must run before any
 * callback. On completion the view gets status 3 and the cached bearer token is cleared.
 */
package mitt.WBank.ApplicationLayer.lists.services;

import mitt.WBank.ApplicationLayer.response.ServicesResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class ServicesPresenter {

    ServicesView view;
    EventSink api;
    /**
     * Holds the id from the most recent loadServices call, and is null until the first call.
     */
    private String classificationId;

    public ServicesPresenter(EventSink api) {
        this.api = api;
        registerCallback();
    }

    private void registerCallback() {
        api.setCallback(new Callback() {
            @Override
            public void onResult(Object result) {
                handleResponse((ServicesResponse) result);
            }

            @Override
            public void onComplete() {
                view.onStatus(3);
                CachedBearerUpdater.clearToken();
            }

            @Override
            public void onStatus(boolean status) {
                view.onStatus(status ? 0 : 2);
            }


            // Status 1 shows the services together with the stored id, and any other status shows
            // the messages.
            private void handleResponse(ServicesResponse response) {

                if (response.getStatus() == 1)
                    view.showServices(response.getServices(), classificationId);
                else
                    view.onMessages(response.getMessages());
            }
        });
    }

    public void setView(ServicesView view) {
        this.view = view;
    }

    public void loadServices(String id) {
        classificationId = id;
        // The id is appended as the classificationId query value, so id 7 gives
        // ...?classificationId=7.
        api.reportError("api/Lists/AvaliableServicesOnClassifications?classificationId="+id, "1", "GET");
    }

}
