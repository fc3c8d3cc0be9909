/*
 * Adapts a transactions presenter's callbacks to a connection view. attach stores the view and
 * then calls connect, so every callback finds the view set. A finished run asks for a retry, and
 * loaded card data is shown as a transfer. Status codes become error codes or a closed notice.
 * Errors are wrapped into the inherited message list, which is reset before each report.
 */
package mitt.WBank.ApplicationLayer.connection;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.CardInfo;
import mitt.WBank.ApplicationLayer.transactions.TransactionsPresenter;
import mitt.WBank.ApplicationLayer.transactions.TransactionsView;
import mitt.WBank.R;

public class ConnectionPresenter extends BasePresenter implements ConnectionBinder {

    ConnectionView view;
    TransactionsPresenter service;

    public ConnectionPresenter(TransactionsPresenter service) {
        this.service = service;
    }

    /**
     * This method is package-private and relies on attach having set the view first, because each
     * registered callback reads that field.
     */
    void connect () {
        service.setView(new TransactionsView() {
            @Override
            public void onFinished() {
                view.showRetry();
            }

            @Override
            public void onStatus(int status) {

                // Statuses 2 and 0 each produce a one-element error-code list. Status 3 shows the
                // closed state rather than a retry prompt, and other values do nothing.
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
                    view.showClosed();
            }


            public void onMessages (List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onDataLoaded(CardInfo cardInfo) {
                view.showTransfer(cardInfo);
            }

            @Override
            public void onError(String error) {
                resetLists();
                addMessage(error);
                view.onMessages(messages);
            }
        });
    }


    @Override
    public void attach(ConnectionView view) {
        this.view = view;
        connect();
    }
}
