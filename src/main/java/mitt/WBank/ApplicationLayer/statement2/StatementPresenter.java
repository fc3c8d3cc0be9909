/*
 * Loads transaction statements through a transaction presenter, reports them to a statement view
 * and records their count in settings. The listener is registered in the constructor, so attach
 * must supply the view before selectOperation triggers a load. Loaded transactions are shown and
 * their count is stored. The errors-loaded callback shows a fixed Arabic no-data message and
 * stores a count of 0. Status codes and error strings use the inherited error and message lists,
 * which are reset before each report.
 */
package mitt.WBank.ApplicationLayer.statement2;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.Transaction;
import mitt.WBank.ApplicationLayer.reporting.transactions.TransactionListener;
import mitt.WBank.ApplicationLayer.reporting.transactions.TransactionPresenter;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;
import mitt.WBank.R;

public class StatementPresenter extends BasePresenter implements StatementBinder {

    TransactionPresenter transactionPresenter;
    StatementView view;
    SettingsManager settings;

    public StatementPresenter(TransactionPresenter transactionPresenter, SettingsManager settings) {
        this.transactionPresenter = transactionPresenter;
        this.settings = settings;
        setupListener ();
    }

    private void setupListener () {
        transactionPresenter.setListener(new TransactionListener() {
            @Override
            public void onStatus(int status) {
                // Status 2 maps to server failure and 0 to connection failure, each as a single
                // error code. Status 3 asks for a retry, and any other value is ignored.
                if (status == 2)
                    {
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);
                    }
                else if (status == 0)
                {
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.onErrorCodes(errorCodes);
                }
                else  if (status == 3)
                    view.showRetry();
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onError(String error) {
                resetLists();
                addMessage(error);
                view.onMessages(messages);
            }

            @Override
            public void onTransactionsLoaded(List<Transaction> transactions) {
                view.showOperations(transactions);
                // The count is saved after the list is displayed. For example, a list of two
                // transactions stores 2, and an errors-loaded result stores 0.
                settings.setTransactionCount(transactions.size());
            }

            @Override
            public void onErrorsLoaded(List<String> messages) {
                view.showMessage("لاتوجد بيانات");
                settings.setTransactionCount(0);
            }
        });
    }

    @Override
    public void selectOperation(int operation) {
        // The first argument is always 0 here, and the chosen operation is passed as the second.
        transactionPresenter.loadTransactions(0,operation);
    }

    @Override
    public void attach(StatementView view) {
        this.view = view;
    }
}
