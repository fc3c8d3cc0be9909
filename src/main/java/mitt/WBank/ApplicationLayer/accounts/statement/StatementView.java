/*
 * Screen contract for range statements, with separate methods for entries, an empty result,
 * warnings and messages; the presenter picks one from the status, the data and the mode.
 */
package mitt.WBank.ApplicationLayer.accounts.statement;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.StatementEntry;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface StatementView  extends PinListener{
    void showStatements(List<StatementEntry> entries);
    void showNoData();
    void showWarnings(List<String> messages);
    void showMessages(List<String> messages);
}
