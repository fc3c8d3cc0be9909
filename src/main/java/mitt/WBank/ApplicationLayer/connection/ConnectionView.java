/*
 * Callbacks a connection screen implements: a retry prompt, card transfer details, a closed state
 * and the inherited message reports.
 */
package mitt.WBank.ApplicationLayer.connection;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.CardInfo;

public interface ConnectionView extends MessageListener {

    void showRetry ();
    void showTransfer(CardInfo cardInfo);
    void showClosed();
}
