/*
 * Relays the outcome of a request made through an EventSink to an IssueCardView; this presenter
 * sends no request itself. The constructor registers one Callback on the sink, and each handler
 * uses view, so setView must run before the sink fires any callback. Results are cast to
 * ApplicationSettings and routed by their status code.
 */
package mitt.WBank.ApplicationLayer.e.i.a.cardIssue.confirm;

import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class CardIssuePresenter {

    IssueCardView view;
    EventSink service;

    public CardIssuePresenter(EventSink service) {
        this.service = service;
        setupCallbacks();
    }

    private void setupCallbacks() {
        service.setCallback(new Callback() {
            @Override
            public void onStatus(boolean value) {
                // A true flag maps to status 0 and false to 2; onComplete later reports 3 on its
                // own.
                int status = value ?
                        0 :
                        2;
                view.onStatus(status);
            }

            @Override
            public void onResult(Object responseObject) {
                handleResult((ApplicationSettings) responseObject);
            }

            @Override
            public void onComplete() {
                view.onStatus(3);
                CachedBearerUpdater.clearToken();
            }

            private void handleResult(ApplicationSettings result) {
                // Only status 1 counts as success; any other value sends the same message to
                // onError instead.
                if(result.getStatus() == 1)
                {
                    view.showMessage(result.getMessage());
                }else{
                    view.onError(result.getMessage());
                }
            }

        });
    }

    public void setView(IssueCardView view) {
        this.view = view;
    }
}
