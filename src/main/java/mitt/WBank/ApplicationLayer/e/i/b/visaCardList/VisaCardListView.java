/*
 * Screen contract that displays a list of CardInfo2 cards, plus PinListener's status and error
 * callbacks.
 */
package mitt.WBank.ApplicationLayer.e.i.b.visaCardList;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.CardInfo2;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface VisaCardListView extends PinListener {

    void showVisaCards(List<CardInfo2> visaCardsList);

}
