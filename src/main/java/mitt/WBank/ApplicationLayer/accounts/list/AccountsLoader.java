/*
 * Loads stored statements for one account type from the database, turns them into Statement
 * objects and hands them to the attached view. loadAccounts delegates to loadAccountsFor, which
 * calls filterAccounts and then passes the view either the list or, on SQLException, a bare error.
 * setView must be called first, because view is used with no null check.
 */
package mitt.WBank.ApplicationLayer.accounts.list;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.PersistedStatement;
import mitt.WBank.ApplicationLayer.model.Statement;
import mitt.WBank.ApplicationLayer.model.StatementEntry;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;

public class AccountsLoader implements AccountsPresenter {


    AccountsView view;
    private DatabaseHelper repository = null;
    Gson gson;


    public AccountsLoader(DatabaseHelper repository, Gson gson) {
        this.repository = repository;
        this.gson = gson;
    }

    private void loadAccountsFor(String accountNumber){
        try {
            List<Statement> statements = filterAccounts(accountNumber);
            view.showAccounts(statements);
        } catch (SQLException e) {
            view.showError();
        }
    }

    /**
     * Reads every row, keeps those whose account type equals the argument, then copies fields:
     * to-date into reference, from-date into type, and name into title. The stored account
     * statement JSON is parsed into a List<StatementEntry>. An argument that matches no row gives
     * an empty list, not an error.
     */
    private List<Statement> filterAccounts(String accountNumber) throws SQLException {



        List<PersistedStatement> filteredStatements = new ArrayList<>();

        List<PersistedStatement> persistedStatements = repository.getConversationDao().queryForAll();
                for (int i = 0; i < persistedStatements.size(); i++) {
                    PersistedStatement persistedStatement = persistedStatements.get(i);
                    if (persistedStatement.getAccountType().equals(accountNumber)){
                        filteredStatements.add(persistedStatement);
                    }
                }


        List<Statement> mStatements = new ArrayList<>();

        for (int i = 0; i < filteredStatements.size(); i++) {
            PersistedStatement persistedStatement = filteredStatements.get(i);
            Statement statement = new Statement();
            statement.setReference(persistedStatement.getToDate());
            statement.setType(persistedStatement.getFromDate());
            statement.setTitle(persistedStatement.getName());
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // StatementEntry objects rather than untyped maps.
            Type listType = new TypeToken<List<StatementEntry>>() {
            }.getType();

            statement.setEntries(gson.fromJson(persistedStatement.getAccountStatement(), listType));
            mStatements.add(statement);
        }
        return mStatements;
    }

    @Override
    public void loadAccounts(String accountNumber) {
        loadAccountsFor(accountNumber);
    }

    @Override
    public void setView(AccountsView view) {
        this.view = view;
    }
}
