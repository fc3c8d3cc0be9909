/*
 * Supplies the wallet book list without any server: attach stores the AccountListView and
 * registers a RetryCallback, and every loadAccounts call schedules a retry whose callback sends
 * the view a list of two FriendAccount entries. attach must come before loadAccounts, since the
 * callback reads view when it fires.
 */
package mitt.WBank.ApplicationLayer.screens.wallet.overview.accounts;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.controllers.wallet.accounts.list.AccountListView;
import mitt.WBank.ApplicationLayer.model.FriendAccount;
import mitt.WBank.ApplicationLayer.presentation.accounts.list.presenter.AccountListContract;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

/**
 * Wallet book with no server. Each scheduled retry shows the same fixed two-entry list.
 */
public class DefaultAccountListPresenter extends BasePresenter implements AccountListContract {

    AccountListView view;
    DelayedRetrier store;

    public DefaultAccountListPresenter(DelayedRetrier store) {
        this.store = store;
    }

    private void loadItems() {
        store.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                // buildItems runs inside the callback, so the view gets a fresh list object on
                // every retry rather than one shared across calls.
                view.showAccounts(buildItems());
            }
        });
    }

    /**
     * A new list is built on every call.
     */
    private List<FriendAccount> buildItems() {
        // Entries are added in a fixed order, so the same two accounts always appear in the same
        // positions.
        List<FriendAccount> list = new ArrayList<>();
        FriendAccount item1 = new FriendAccount();
        item1.setFriendAccountNumber("0912345678");
        item1.setNickName("سامر يوسف الخطيب");
        list.add(item1);

        FriendAccount item2 = new FriendAccount();
        item2.setFriendAccountNumber("0925678901");
        item2.setNickName("ماجد عمر العلي");
        list.add(item2);

        return list;
    }

    @Override
    public void attach(AccountListView view) {
        this.view = view;
        loadItems();
    }

    @Override
    public void loadAccounts(int walletType, int accountType, int page) {
        // Type and page are ignored; every request schedules the same retry.
        store.scheduleRetry(2);
    }
}
