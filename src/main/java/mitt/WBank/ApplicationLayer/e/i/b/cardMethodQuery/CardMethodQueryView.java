/*
 * Screen contract that receives the receipt methods and the Visa card list from one query, plus
 * PinListener's status and error callbacks.
 */
package mitt.WBank.ApplicationLayer.e.i.b.cardMethodQuery;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.ReceiptMethod;
import mitt.WBank.ApplicationLayer.model.VisaCard;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface CardMethodQueryView extends PinListener {
    void showCardMethods(List<ReceiptMethod> methods, List<VisaCard> visaCardList);
}
