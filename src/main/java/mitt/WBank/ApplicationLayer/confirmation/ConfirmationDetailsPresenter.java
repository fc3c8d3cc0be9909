/*
 * Relays results from a card-issue presenter to a confirmation view. attach stores the view and
 * only then registers an anonymous listener on the service, so each callback finds the view
 * already set. Status codes become a single error code or a retry prompt, and text messages or
 * message lists are forwarded. A single error string is placed in the message list inherited from
 * BasePresenter. The inherited error and message lists are shared by every callback and are reset
 * with resetLists before each report.
 */
package mitt.WBank.ApplicationLayer.confirmation;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.e.i.a.cardIssue.confirm.CardIssuePresenter;
import mitt.WBank.ApplicationLayer.e.i.a.cardIssue.confirm.IssueCardView;
import mitt.WBank.R;

public class ConfirmationDetailsPresenter extends BasePresenter implements ConfirmationBinder {

    ConfirmationView view;
    CardIssuePresenter service;

    public ConfirmationDetailsPresenter(CardIssuePresenter service) {
        this.service = service;
    }

    /**
     * The listener is registered only when a service was supplied. With a null service, attach
     * still stores the view but nothing is ever reported to it.
     */
    private void observeService () {
        if (service != null) {
            service.setView(new IssueCardView() {

                @Override
                public void onStatus(int status) {

                    // Status 2 maps to the server-failure string and 0 to connection failure, each
                    // as a one-element error-code list. Status 3 shows a retry prompt. Any other
                    // value, such as 1, produces no callback.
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
                public void showMessage(String message) {
                    view.showMessage(message);
                }

                @Override
                public void onMessages(List<String> messages) {
                    view.onMessages(messages);
                }

                @Override
                public void onError(String error) {
                    // The error string becomes the only entry of the shared message list, so the
                    // view receives it through the same onMessages path as server messages.
                    resetLists();
                    addMessage(error);
                    view.onMessages(messages);
                }
            });
        }
    }

    @Override
    public void attach(ConfirmationView view) {
        this.view = view;
        observeService();
    }
}
