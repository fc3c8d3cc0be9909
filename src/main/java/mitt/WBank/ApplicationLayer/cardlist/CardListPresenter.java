/*
 * Relays a card-list interactor's results to a CardListView. attachView stores the view and then
 * registers an anonymous listener on the interactor. That listener maps numeric statuses to
 * showError or to a single localized error code, and forwards message lists unchanged. It also
 * wraps a single error text into the inherited messages list and passes card lists straight
 * through. Nothing is registered until attachView runs.
 */
package mitt.WBank.ApplicationLayer.cardlist;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.e.i.b.visaCardList.VisaCardListPresenter;
import mitt.WBank.ApplicationLayer.e.i.b.visaCardList.VisaCardListView;
import mitt.WBank.ApplicationLayer.model.CardInfo2;
import mitt.WBank.R;

public class CardListPresenter extends BasePresenter implements CardListController {
    CardListView view;
    VisaCardListPresenter interactor;

    public CardListPresenter(VisaCardListPresenter interactor)
    {
        this.interactor = interactor;
    }

    private void observeCards()
    {
        interactor.setView(new VisaCardListView() {
            @Override
            public void onStatus(int status) {
                // Status 3 shows the generic error, 2 the server failure string and 0 the
                // connection failure string. Any other value, for example 1, produces no view
                // call.
                if (status == 3)
                    view.showError();
                else if (status == 2)
                {
                    // resetLists comes before addErrorCode on every error path, so the inherited
                    // errorCodes passed on is rebuilt for this status.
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
            public void onError(String message) {
                // Same reset-then-add order, but the text goes into the inherited messages list,
                // so the view receives it through onMessages rather than onErrorCodes.
                resetLists();
                addMessage(message);
                view.onMessages(messages);
            }

            @Override
            public void showVisaCards(List<CardInfo2> cardInfo2) {
                view.showCards(cardInfo2);
            }
        });
    }


    @Override
    public void attachView(CardListView cardListView) {
        view = cardListView;
        // The listener is registered after the assignment, so any callback it runs reads the newly
        // attached view.
        observeCards();
    }
}
