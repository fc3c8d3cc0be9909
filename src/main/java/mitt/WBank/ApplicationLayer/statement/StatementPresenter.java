/*
 * Contract for a statements presenter: filter by a date string and attach a view.
 */
package mitt.WBank.ApplicationLayer.statement;

public interface StatementPresenter {
    void filterStatements(String date);
    void attachView(StatementView view);
}
