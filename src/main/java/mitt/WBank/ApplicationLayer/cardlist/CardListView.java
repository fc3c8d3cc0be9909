/*
 * Screen interface for the card list: a generic error signal, a card list to display, and the
 * MessageListener callbacks.
 */
package mitt.WBank.ApplicationLayer.cardlist;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.CardInfo2;

public interface CardListView extends MessageListener {
    void showError();
    void showCards(List<CardInfo2> cardInfo2);
}
