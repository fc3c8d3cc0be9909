/*
 * View contract for the card screen, covering loaded card data and a finished signal for status 2.
 */
package mitt.WBank.ApplicationLayer.transactions;

import mitt.WBank.ApplicationLayer.model.CardInfo;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface TransactionsView extends PinListener {
    void onDataLoaded(CardInfo info);

    void onFinished();
}
