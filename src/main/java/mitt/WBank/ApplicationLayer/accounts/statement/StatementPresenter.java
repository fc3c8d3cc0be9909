/*
 * Requests an account statement for a date range through an EventSink and passes the response to a
 * StatementView. The constructor registers a Callback whose methods all call the view, so setView
 * must be called first. loadStatement builds the request path and sets mode, and handleResponse
 * reads mode to decide which view method gets each response. On completion the view gets status 3
 * and the cached bearer token is cleared.
 */
package mitt.WBank.ApplicationLayer.accounts.statement;

import mitt.WBank.ApplicationLayer.response.ApiResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class StatementPresenter {
    StatementView view;
    EventSink api;
    // stays 0 until loadStatement sets it to 1
    private int mode;

    public StatementPresenter(EventSink api) {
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


            // When data is present, a response is shown only in mode 1 with status 1: the entries
            // if the list is non-empty, the messages if it is empty. Other combinations with data
            // show nothing. Without data, mode 0 sends status 2 to showNoData and status 1 to
            // showWarnings, and everything else goes to onMessages. Because mode is only ever set
            // to 1, no response after a load reaches showNoData or showWarnings.
            private void handleResponse(ApiResponse response) {

                if (response.getData() != null) {
                    if (response.getStatus() == 1 && response.getData().getEntries().size() != 0 && mode == 1)
                        view.showStatements(response.getData().getEntries());
                    else if (response.getStatus() == 1 && response.getData().getEntries().size() == 0 && mode == 1)
                        view.showMessages(response.getMessages());
                } else if (response.getStatus() == 2 && mode == 0)
                    view.showNoData();
                else if (response.getStatus() == 1 && mode == 0)
                    view.showWarnings(response.getMessages());
                else
                    view.onMessages(response.getMessages());
            }
        });
    }

    public void setView(StatementView view) {
        this.view = view;
    }

    public void loadStatement(String fromDate, String toDate, int quantity, String type) {

        // Set before the request is sent, so the response is handled in mode 1.
        mode = 1;

        // Both account types build the same query. For example, fromDate f, toDate t and quantity
        // 5 give ...?fromDate=f&toDate=t&transType=5&culture=ar-LY.
        if ("HUIDIG_ACCOUNT".equals(type))
            api.reportError("api/Inquiries/AccountRangeStatement?fromDate="+fromDate+"&toDate="+toDate+"&transType="+quantity+"&culture=ar-LY", "1", "GET");
        else if ("ElectronicAccount".equals(type))
            api.reportError("api/Inquiries/AccountRangeStatement?fromDate="+fromDate+"&toDate="+toDate+"&transType="+quantity+"&culture=ar-LY", "1", "GET");
        else {
            // Any other type is read as ending in a four-character suffix, so "CARD1234" gives
            // "1234". The type must be non-null and at least four characters long, or substring
            // throws.
            String s = type.substring(type.length()-4);
            api.reportError("InternacationalVisaCard/StatementAccount/Statments/" + fromDate + "&toDate=" + toDate + "with"+ quantity +"/" + s, "1", "GET");
        }
    }


}
