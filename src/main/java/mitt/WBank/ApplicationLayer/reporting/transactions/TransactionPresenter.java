/*
 * Requests pages of the transaction report through an EventSink and routes each reply to a
 * TransactionListener. The constructor installs one Callback on the client, loadTransactions
 * starts a request, and the callback turns loading changes, completion and the TransactionResponse
 * into listener calls. setListener must be called before any callback fires, because every
 * callback method dereferences the listener field.
 */
package mitt.WBank.ApplicationLayer.reporting.transactions;

import mitt.WBank.ApplicationLayer.response.TransactionResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class TransactionPresenter  {

    TransactionListener listener;
    EventSink client;

    public TransactionPresenter(EventSink client) {
        this.client = client;
        registerCallback();

    }

    private void registerCallback() {
        client.setCallback(new Callback() {
            @Override
            public void onStatus(boolean loading) {
                // Loading true reports 0 and false reports 2; onComplete later reports 3 and then
                // clears the cached token.
                listener.onStatus(loading ? 0 : 2);
            }

            @Override
            public void onComplete() {
                listener.onStatus(3);
                CachedBearerUpdater.clearToken();;
            }
            @Override
            public void onResult(Object result) {
                handleResponse((TransactionResponse) result);
            }

            private void handleResponse(TransactionResponse response) {
                // Status 1 with a non-empty list delivers the page; status 1 with an empty list
                // passes the server messages to onErrorsLoaded; any other status goes to
                // onMessages.
                if(response.getStatus() == 1 &&
                        response.getData().getTransactions().size()!= 0) {
                    // The next page number lands in the static AppConfig.statusCode, so any code
                    // reading that field sees it.
                    AppConfig.statusCode = response.getData().getNextPage();
                    listener.onTransactionsLoaded(response.getData().getTransactions());
                }else if(response.getStatus() == 1 && response.getData().getTransactions().size()== 0) {
                    listener.onErrorsLoaded(response.getMessages());
                }else {
                    listener.onMessages(response.getMessages());
                }

            }
        });
    }

    /**
     * For example, periud 2 and page 1 give api/Reporting/TransView?state=2&page=1, sent with the
     * verb GET.
     */
    public void loadTransactions(int periud, int page) {
        client.reportError("api/Reporting/TransView?state=" + periud + "&page=" + page, "1", "GET");
    }

    public void setListener(TransactionListener listener) {
        this.listener = listener;
    }
}
