/*
 * Contract for asking for the statements of one account type and for setting the view that
 * receives them.
 */
package mitt.WBank.ApplicationLayer.accounts.list;

public interface AccountsPresenter {

    void loadAccounts(String type);

    void setView(AccountsView view);
}
