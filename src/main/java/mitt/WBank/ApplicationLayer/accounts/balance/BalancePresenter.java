/*
 * Requests an account balance through an EventSink and passes the outcome to a BalanceView. The
 * constructor installs an anonymous Callback on the sink, and the sink later calls onResult with a
 * BalanceResponse, onStatus with a boolean, and onComplete. Each of these callbacks calls the
 * view, so setView must run before any of them fires. loadBalance picks the request path from the
 * account type string.
 */
package mitt.WBank.ApplicationLayer.accounts.balance;

import mitt.WBank.ApplicationLayer.response.BalanceResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class BalancePresenter {

    BalanceView view;
    EventSink api;

    public BalancePresenter(EventSink api) {
        this.api = api;
        registerCallback();
    }

    private void registerCallback() {
        api.setCallback(new Callback() {
            @Override
            public void onResult(Object result) {
                handleResponse((BalanceResponse) result);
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
                // true maps to view status 0 and false maps to 2.
                view.onStatus(status ? 0 : 2);
            }


            // Status 1 shows the balance string, and any other status shows the response's
            // messages instead.
            private void handleResponse(BalanceResponse response) {

                if (response.getStatus() == 1)
                    view.showBalance(response.getBalance());
                else
                    view.onMessages(response.getMessages());
            }
        });
    }

    public void setView(BalanceView view) {
        this.view = view;
    }

    /**
     * The type must be non-null, since equals is called on it. The two known strings select
     * accountType 0 or 1, and any other string sends no request.
     */
    public void loadBalance(String type) {
        if (type.equals("BALANCE_OF_HUIDIG_ACCOUNT"))
            api.reportError("api/Inquiries/Balance?accountType=0", "1", "GET");
        else if (type.equals("BALANCE_OF_ELECTRONIC_ACCOUNT"))
            api.reportError("api/Inquiries/Balance?accountType=1", "1", "GET");

    }
}
