/*
 * Callback contract for transaction reports: a loaded page of transactions, or the server messages
 * when a page comes back empty.
 */
package mitt.WBank.ApplicationLayer.reporting.transactions;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Transaction;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface TransactionListener extends PinListener {
    void onTransactionsLoaded(List<Transaction> transactions);
    void onErrorsLoaded(List<String> errors);
}
