/*
 * Callbacks a presenter uses to deliver a statement list or to report a failed load.
 */
package mitt.WBank.ApplicationLayer.accounts.list;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Statement;

public interface AccountsView {

    void showError();

    void showAccounts(List<Statement> accounts);
}
