/*
 * Serves a fixed in-memory list of two friend accounts through the ListPresenter contract,
 * delivering it after a scheduled DelayedRetrier retry. attachView stores the view and registers a
 * callback on the retrier. requestPage schedules the retry, and when it fires the callback builds
 * the list and hands it to the view. attachView must run before requestPage, because the callback
 * dereferences view.
 */
package mitt.WBank.ApplicationLayer.presenter.list;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.FriendAccount;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class LocalListPresenter extends BasePresenter implements ListPresenter {
    ListView2 view;
    DelayedRetrier store;

    public LocalListPresenter(DelayedRetrier store) {
        this.store = store;
    }

    private void loadItems() {
        store.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showItems(buildItems());
            }
        });
    }

    /**
     * Builds a new list on each call, with fixed account numbers and names.
     */
    private List<FriendAccount> buildItems(){
        List<FriendAccount> list = new ArrayList<>();
        FriendAccount item1 = new FriendAccount();
        item1.setFriendAccountNumber("301560");
        item1.setNickName("سامر يوسف الخطيب");

        list.add(item1);

        FriendAccount item2 = new FriendAccount();
        item2.setFriendAccountNumber("142024");
        item2.setNickName("ماجد عمر العلي  ");
        list.add(item2);

        return list;
    }

    @Override
    public void requestPage(int page) {
        // Each request schedules the retrier with 2; the list arrives later through the callback
        // registered in attachView.
        store.scheduleRetry(2);
    }

    @Override
    public void attachView(ListView2 view) {
        this.view = view;
        loadItems();
    }
}
