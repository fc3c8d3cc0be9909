/*
 * Shows the statements held in StatementFormPresenter's static list. The date argument is ignored,
 * so filterStatements ignores the date and shows that same list every time.
 */
package mitt.WBank.ApplicationLayer.statement;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.view.form.StatementFormPresenter;

public class StatementSearchPresenter extends BasePresenter implements StatementPresenter{

    StatementView view;

    @Override
    public void filterStatements(String date) {
        view.showStatements(StatementFormPresenter.statements);
    }

    @Override
    public void attachView(StatementView view) {
        this.view = view;
    }
}
