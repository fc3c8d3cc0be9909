/*
 * Drives a card method query interactor and relays what it reports to a RequestView. attachView
 * stores the view and registers an anonymous listener, and start asks the interactor for receipt
 * methods. The listener maps status 3 to showError, and statuses 2 and 0 to one server or
 * connection error code. It forwards message lists and wraps single error text into the inherited
 * messages list. It passes receipt methods and visa cards through together.
 */
package mitt.WBank.ApplicationLayer.internationalvisa;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.e.i.b.cardMethodQuery.CardMethodQueryPresenter;
import mitt.WBank.ApplicationLayer.e.i.b.cardMethodQuery.CardMethodQueryView;
import mitt.WBank.ApplicationLayer.model.ReceiptMethod;
import mitt.WBank.ApplicationLayer.model.VisaCard;
import mitt.WBank.R;

public class RequestPresenter extends BasePresenter implements RequestController {
    RequestView view;
    CardMethodQueryPresenter interactor;

    public RequestPresenter(CardMethodQueryPresenter interactor)
    {
        this.interactor = interactor;
    }
    @Override
    public void start() {
        // This only triggers the query. Results come back through the listener set in attachView,
        // so attachView should run first.
        interactor.queryReceiptMethods();
    }

    @Override
    public void attachView(RequestView presenter) {
        view = presenter;
        observeRequests();
    }

    private void observeRequests()
    {
        interactor.setView(new CardMethodQueryView() {
            @Override
            public void onStatus(int status) {
                // Statuses other than 3, 2 and 0 produce no view call.
                if (status == 3)
                    view.showError();
                else if (status == 2)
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
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void showCardMethods(List<ReceiptMethod> receiptMethods, List<VisaCard> visaCards) {
                view.showRequests(receiptMethods, visaCards);
            }

            @Override
            public void onError(String message) {
                // The reset comes before the add, so the inherited messages list sent to the view
                // holds only this text.
                resetLists();
                addMessage(message);
                view.onMessages(messages);
            }
        });
    }

}
