/*
 * Loads transactions through a TransactionPresenter. onError passes its state to loadTransactions
 * along with a first argument of 1, and the connector's listener relays the outcome. Loaded lists
 * go to showTransactions, an error list is replaced by one fixed text, status codes 0 and 2 become
 * error code resources, and 3 shows the retry state. The listener is set in the constructor and
 * reads view, so attachView must come first.
 */
package mitt.WBank.ApplicationLayer.c.i.transactions;

import java.util.List;

import mitt.WBank.ApplicationLayer.reporting.transactions.TransactionListener;
import mitt.WBank.ApplicationLayer.reporting.transactions.TransactionPresenter;
import mitt.WBank.ApplicationLayer.model.Transaction;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.R;

public class ServerTransactionsPresenter extends BasePresenter implements TransactionsPresenter {

    TransactionPresenter connector;
    TransactionsView view;

    public ServerTransactionsPresenter(TransactionPresenter connector) {
        this.connector = connector;
        registerCallback();
    }

    private void registerCallback() {
        connector.setListener(new TransactionListener() {
            @Override
            public void onTransactionsLoaded(List<Transaction> transactions) {
                view.showTransactions(transactions);
            }

            @Override
            public void onErrorsLoaded(List<String> messages) {
                // The received messages are not shown; the view always gets the same fixed text.
                view.showMessage("لاتوجد بيانات");
            }

            @Override
            public void onError(String localizedMessage) {
                // resetLists runs before the single message is added, and the inherited messages
                // list is what reaches the view.
                resetLists();
                addMessage(localizedMessage);
                view.onMessages(messages);
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onStatus(int state) {
                // 0: connection failure, 2: server failure, 3: let the view retry
                if (state == 0) {
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.onErrorCodes(errorCodes);
                } else if (state == 2) {
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.onErrorCodes(errorCodes);
                }else if (state == 3) {
                    view.showRetry();
                }
            }
        });
    }

    @Override
    public void attachView(TransactionsView view) {
        this.view = view;
    }

    @Override
    public void onError(int state) {
        connector.loadTransactions(1,state);
    }
}
