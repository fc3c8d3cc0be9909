/*
 * Session presenter that makes no real login. login ignores its arguments and asks the
 * DelayedRetrier to schedule a retry with 2. When the retry fires, the registered callback clears
 * the base lists, adds a fixed success message and passes the messages to showAccounts. attachView
 * registers that callback, so it must run before login for the result to reach a view. refresh
 * only reports an error.
 */
package mitt.WBank.ApplicationLayer.login.session;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class ResultPresenter extends BasePresenter implements SessionPresenter {


    SessionView view;
    DelayedRetrier repository;

    public ResultPresenter(DelayedRetrier repository) {
        this.repository = repository;
    }

    private void observeResult() {
        repository.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                resetLists();
                addMessage("تمت العملية بنجاح.");
                view.showAccounts(messages);
            }
        });
    }

    @Override
    public void refresh() {
        view.showError();
    }

    @Override
    public void login(String userName, String password, int deviceRegistered, String deviceId) {
        repository.scheduleRetry(2);
    }

    @Override
    public void attachView(SessionView view) {
        this.view = view;
        observeResult();
    }
}
