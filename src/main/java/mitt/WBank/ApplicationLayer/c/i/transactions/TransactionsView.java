/*
 * Updates a transactions screen with a list, a single text or a retry state, besides the inherited
 * message and error callbacks.
 */
package mitt.WBank.ApplicationLayer.c.i.transactions;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Transaction;
import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface TransactionsView extends MessageListener {
    void showTransactions(List<Transaction> transactions);
    void showMessage(String message);
    void showRetry();
}
