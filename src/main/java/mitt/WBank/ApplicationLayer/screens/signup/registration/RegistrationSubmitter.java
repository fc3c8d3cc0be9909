/*
 * Answers the wallet actions without any network call: cancel, register and sendCode each store
 * their kind in action and schedule a retry on the DelayedRetrier, and the one RetryCallback
 * registered by setView replies to the view according to action when the retry fires. setView must
 * therefore precede any action, because the callback reads view. None of the action arguments are
 * used.
 */
package mitt.WBank.ApplicationLayer.screens.signup.registration;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.controllers.transfer.registration.RegistrationView;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

/**
 * Wallet actions with no server. After the delayed retry a code request opens the code entry, a
 * charge reports a fixed success message and a removal succeeds.
 */
public class RegistrationSubmitter extends BasePresenter implements RegistrationController {

    /**
     * Which action the pending retry answers.
     */
    static final int CODE = 0;
    static final int CHARGE = 1;
    static final int REMOVE = 2;

    RegistrationView view;
    DelayedRetrier store;
    int action;

    public RegistrationSubmitter(DelayedRetrier store) {
        this.store = store;
    }

    private void observeStore() {
        store.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                // action is read at firing time, so if two actions are called before the retry
                // fires the later one decides; REMOVE and any other value take the last branch.
                if (action == CODE) {
                    view.onComplete();
                } else if (action == CHARGE) {
                    resetLists();
                    addMessage("تمت العملية بنجاح.");
                    view.showItems(messages);
                } else {
                    view.showSuccess();
                }
            }
        });
    }

    @Override
    public void setView(RegistrationView view) {
        this.view = view;
        observeStore();
    }

    @Override
    public void cancel() {
        action = CODE;
        store.scheduleRetry(2);
    }

    @Override
    public void register(String walletId, String accountNumber, String amount, int accountType, String code) {
        action = CHARGE;
        store.scheduleRetry(2);
    }

    @Override
    public void sendCode(String accountNumber, int walletType) {
        action = REMOVE;
        store.scheduleRetry(2);
    }
}
