/*
 * Receives balance results: a loading signal and the balance text, plus the inherited message
 * callbacks.
 */
package mitt.WBank.ApplicationLayer.balance;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface BalanceView extends MessageListener {

    void showLoading();
    void showBalance(String balance);
}
