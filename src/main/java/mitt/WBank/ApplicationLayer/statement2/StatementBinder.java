/*
 * Statement screen contract: attach a view, then request an operation's transactions.
 */
package mitt.WBank.ApplicationLayer.statement2;

public interface StatementBinder {
    void selectOperation (int operation);
    void attach (StatementView view);
}
