/*
 * Callbacks a statement screen implements: a retry prompt, a transaction list, a single message
 * and the inherited message reports.
 */
package mitt.WBank.ApplicationLayer.statement2;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.Transaction;

public interface StatementView extends MessageListener {
    void showRetry();
    void showOperations (List<Transaction> operationList);
    void showMessage (String message);
}
