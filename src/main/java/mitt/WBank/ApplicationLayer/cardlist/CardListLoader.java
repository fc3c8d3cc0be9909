/*
 * Serves a fixed list of three sample cards through a DelayedRetrier. The constructor registers a
 * retry callback. Each time that callback runs, it builds a fresh list and passes it to the
 * attached view. The callback reads the view field, so attachView must have been called before the
 * retrier invokes it.
 */
package mitt.WBank.ApplicationLayer.cardlist;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.CardInfo2;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class CardListLoader extends BasePresenter implements CardListController {
    CardListView view;
    DelayedRetrier repository;
    public CardListLoader(DelayedRetrier repository)
    {
        this.repository = repository;
        // The callback is registered during construction, before any view exists, so the order of
        // retrier firing and attachView matters.
        loadCards();
    }

    private void loadCards()
    {
        repository.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showCards(buildCards());
            }
        });
    }

    /**
     * Builds new objects on each call, so each onRetry hands the view its own list. The three
     * cards share one number and differ only in name and in state values 0, 1 and 2.
     */
    private List<CardInfo2> buildCards()
    {
        List<CardInfo2> cards = new ArrayList<>();
        CardInfo2 card1, card2, card3;
        card1 = new CardInfo2();
        card2 = new CardInfo2();
        card3 = new CardInfo2();

        card1.setNameOfCard("Visa Card");
        card1.setCardNumber("123-123-123-1234");
        card1.setStateOfCard(0);
        card2.setNameOfCard("Master Card");
        card2.setCardNumber("123-123-123-1234");
        card2.setStateOfCard(1);
        card3.setNameOfCard("Visa Net");
        card3.setCardNumber("123-123-123-1234");
        card3.setStateOfCard(2);

        cards.add(card1);
        cards.add(card2);
        cards.add(card3);
        return cards;
    }

    @Override
    public void attachView(CardListView cardListView) {
        // This only stores the reference; the callback was already registered in the constructor.
        view = cardListView;
    }
}
