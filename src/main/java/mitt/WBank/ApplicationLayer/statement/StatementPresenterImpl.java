/*
 * Supplies statements to a view by reusing an AccountsPresenter as the data source. attachView
 * registers an AccountsView adapter on it. filterStatements then asks the source to load for the
 * given date, and results come back through the adapter: statements go to showStatements, and a
 * failure becomes one fixed message.
 */
package mitt.WBank.ApplicationLayer.statement;

import java.util.List;

import mitt.WBank.ApplicationLayer.accounts.list.AccountsPresenter;
import mitt.WBank.ApplicationLayer.accounts.list.AccountsView;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.Statement;

public class StatementPresenterImpl extends BasePresenter implements StatementPresenter {

    AccountsPresenter gateway;
    StatementView view;

    public StatementPresenterImpl(AccountsPresenter gateway) {
        this.gateway = gateway;
    }

    private void loadStatements() {
        // Despite its name, this method only registers callbacks. Data is requested later by
        // filterStatements.
        gateway.setView(new AccountsView() {
            @Override
            public void showError() {
                resetLists();
                addMessage("لم يتمكن من جلب الكشوفات يرجي اعادة المحاولة");
                view.onMessages(messages);
            }

            @Override
            public void showAccounts(List<Statement> statements) {
                view.showStatements(statements);
            }
        });
    }

    @Override
    public void filterStatements(String statementDate) {
        // Results arrive asynchronously via the adapter registered in attachView, so a view must
        // be attached before filtering.
        gateway.loadAccounts(statementDate);
    }

    @Override
    public void attachView(StatementView view) {
        this.view = view;
        loadStatements();
    }
}
