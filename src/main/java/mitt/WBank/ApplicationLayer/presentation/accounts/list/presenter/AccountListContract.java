/*
 * AccountListPresenter implements this; loadAccounts sends the wallet type and page, and results
 * come back through the attached view.
 */
package mitt.WBank.ApplicationLayer.presentation.accounts.list.presenter;

import mitt.WBank.ApplicationLayer.controllers.wallet.accounts.list.AccountListView;

/**
 * Loads the wallet book page by page. Attach the view before loading, because every page goes to
 * it.
 */
public interface AccountListContract {

    void attach(AccountListView view);

    void loadAccounts(int walletType, int accountType, int page);
}
