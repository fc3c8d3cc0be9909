/*
 * Requests the last account statement through an EventSink and passes entries or messages to a
 * LastStatementView. The constructor registers a Callback on the sink, and every callback method
 * calls the view, so setView must run before the first response arrives. On completion the view
 * gets status 3 and the cached bearer token is cleared. onStatus maps true to 0 and false to 2.
 */
package mitt.WBank.ApplicationLayer.accounts.lastStatement;

import mitt.WBank.ApplicationLayer.response.ApiResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class LastStatementPresenter {

    LastStatementView view;
    EventSink api;

    public LastStatementPresenter(EventSink api) {
        this.api = api;
        registerCallback();
    }

    private void registerCallback() {
        api.setCallback(new Callback() {
            @Override
            public void onResult(Object result) {
                handleResponse((ApiResponse) result);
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


            // Status 1 with a non-null but empty entry list shows the response messages. Status 1
            // in every other case, including a null entry list, passes the entries to
            // showStatements. Any other status goes to onMessages.
            private void handleResponse(ApiResponse response) {

                if (response.getStatus() == 1 && response.getData().getEntries() != null && response.getData().getEntries().size() == 0)
                    view.showMessages(response.getMessages());
                else if (response.getStatus() == 1)
                    view.showStatements(response.getData().getEntries());
                else
                    view.onMessages(response.getMessages());
            }
        });
    }


    public void setView(LastStatementView view) {
        this.view = view;
    }

    /**
     * Both recognised account types send the same request for 30 entries, so the type only decides
     * whether a request is made. Other types send nothing, and a null type throws
     * NullPointerException.
     */
    public void loadLastStatements(String type) {
        if (type.equals("HUIDIG_ACCOUNT") || type.equals("ElectronicAccount"))
            api.reportError("api/Inquiries/LastAccountStatement?count=30", "1", "GET");
    }
}
