/*
 * Statements screen callbacks: a list of statements to display, plus messages and error codes from
 * MessageListener.
 */
package mitt.WBank.ApplicationLayer.statement;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.Statement;

public interface StatementView extends MessageListener {
    void showStatements(List<Statement> statements);
}
