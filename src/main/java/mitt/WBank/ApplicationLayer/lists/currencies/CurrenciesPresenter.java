/*
 * Loads the currency list through an EventSink and passes it to a CurrenciesView. The constructor
 * registers a Callback whose methods all call the view, so setView must be called before the first
 * response. On completion the view gets status 3 and the cached bearer token is cleared. onStatus
 * maps true to 0 and false to 2.
 */
package mitt.WBank.ApplicationLayer.lists.currencies;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.response.CurrenciesResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class CurrenciesPresenter {

    CurrenciesView view;
    EventSink api;

    public CurrenciesPresenter(EventSink api) {
        this.api = api;
        registerCallback();
    }

    private void registerCallback() {
        api.setCallback(new Callback() {
            @Override
            public void onResult(Object result) {
                handleResponse((CurrenciesResponse) result);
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


            private void handleResponse(CurrenciesResponse response) {

                // Status 1 with a non-null, empty list becomes a one-element message list holding
                // a fixed Arabic notice. Status 1 with a null or non-empty list goes to
                // showCurrencies unchanged. Any other status shows the server messages.
                if (response.getStatus() == 1)
                    if (response.getCurrencies() != null && response.getCurrencies().size() == 0){
                        List<String> l = new ArrayList<>();
                        l.add("لا يوجد عملات للعرض");
                        view.onMessages(l);
                    }
                    else
                        view.showCurrencies(response.getCurrencies());
                else
                    view.onMessages(response.getMessages());
            }
        });
    }

    public void setView(CurrenciesView view) {
        this.view = view;
    }

    public void loadCurrencies() {
        api.reportError("api/Lists/Currenies", "1", "GET");
    }


}
