/*
 * Provides a chain of three bindings: a DatabaseHelper from a Context, an AccountsLoader over that
 * helper and a Gson, and a StatementPresenterImpl over the accounts presenter.
 */
package mitt.WBank.di.modules;

import android.content.Context;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.accounts.list.AccountsLoader;
import mitt.WBank.ApplicationLayer.accounts.list.AccountsPresenter;
import mitt.WBank.ApplicationLayer.statement.StatementPresenter;
import mitt.WBank.ApplicationLayer.statement.StatementPresenterImpl;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;

/**
 * Bindings of the archived statements graph. The statements are read from the accounts stored in
 * the database; the Gson comes from the AppModule this one extends. Every method builds a new
 * object per call.
 */
public class AppModule extends mitt.WBank.di.factory.AppModule {

    DatabaseHelper provideDatabaseHelper(Context context) {
        return new DatabaseHelper(context);
    }

    /**
     * Returns an AccountsLoader typed as AccountsPresenter, so consumers see only the interface.
     */
    AccountsPresenter provideAccountsPresenter(DatabaseHelper databaseHelper, Gson gson) {
        return new AccountsLoader(databaseHelper, gson);
    }

    /**
     * Takes the accounts presenter as built by the binding above.
     */
    StatementPresenter provideStatementPresenter(AccountsPresenter accountsPresenter) {
        return new StatementPresenterImpl(accountsPresenter);
    }
}
