/*
 * Screen contract for recent statement lines: showStatements receives the entries, and
 * showMessages receives the server messages when the entry list is empty.
 */
package mitt.WBank.ApplicationLayer.accounts.lastStatement;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.StatementEntry;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface LastStatementView extends PinListener {
    void showStatements(List<StatementEntry> entries);
    void showMessages(List<String> messages);
}
