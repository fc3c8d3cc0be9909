/*
 * Collects transfer form fields, validates them and, on success, forwards them to a card-request
 * service whose callbacks are relayed to a transfer view. attach must run first, because it stores
 * the view, registers the service listener and installs the validation listener. submitTransfer
 * then copies the six values into fields and starts validation. The success callback reads those
 * fields, so it always sends the latest submission. On validation failure, the view is asked to
 * retry.
 */
package mitt.WBank.ApplicationLayer.transfer;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.e.i.a.cardRequest.AtmCardRequestPresenter;
import mitt.WBank.ApplicationLayer.e.i.a.cardRequest.RequestCardView;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.R;

public class TransferDetailsPresenter extends BasePresenter implements TransferBinder {

    AtmCardRequestPresenter service;
    TransferView view;
    FormValidator validator;


    /**
     * These fields are cached by submitTransfer so that the argument-less validation success
     * callback can pass them on to the service.
     */
    String fromAccount;
    String toAccount;
    String amount;
    String currency;
    String reference;
    String note;

    public TransferDetailsPresenter(AtmCardRequestPresenter service, FormValidator validator) {
        this.service = service;
        this.validator = validator;
    }

    private void observeService () {
        if (service != null) {
            service.setView(new RequestCardView() {
                @Override
                public void onStatus(int status) {

                        // Statuses 2 and 0 each become a single error code. Status 3 shows the
                        // closed state, and other values are ignored.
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

                @Override
                public void showMessage(String message) {
                    view.showMessage(message);
                }

                @Override
                public void onMessages(List<String> messages) {
                    view.onMessages(messages);
                }

                @Override
                public void onError(String error) {
                    // The single error string is wrapped as the only entry of the inherited
                    // message list before it is passed on.
                    resetLists();
                    addMessage(error);
                    view.onMessages(messages);
                }
            });
        }
    }

    public void confirm () {
        validator.setListener(new FormValidationListener() {
            @Override
            public void onSuccess() {
                service.requestIssueAtmCard(fromAccount,toAccount,amount,currency,reference,note);
            }

            @Override
            public void onFailure(List<String> fields) {
                view.showRetry();
            }
        });
    }

    @Override
    public void submitTransfer(String fromAccount, String toAccount, String amount, String currency, String reference, String note) {
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.amount = amount;
        this.currency = currency;
        this.reference = reference;
        this.note = note;

        // The fields are assigned first so they are already in place whenever the success callback
        // reads them.
        validator.validateWithErrors();
    }

    @Override
    public void attach(TransferView view) {
        this.view = view;
        observeService();
        confirm();
    }
}
