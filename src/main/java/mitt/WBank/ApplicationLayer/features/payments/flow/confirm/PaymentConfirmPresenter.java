/*
 * verifyFriend and addFriend each set the checking flag and schedule one retry with argument 2.
 * The single retry callback reads the flag when it fires, and answers with either the holder name
 * or onSuccess. Account numbers and nicknames are not passed on.
 */
package mitt.WBank.ApplicationLayer.features.payments.flow.confirm;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.presenters.payment.friends.add.PaymentView;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

/**
 * Add-friend presenter with no server. After the delayed retry a check answers with a fixed
 * holder name and an add always succeeds.
 */
public class PaymentConfirmPresenter extends BasePresenter implements PaymentContract {

    PaymentView view;
    DelayedRetrier store;
    /**
     * True while the pending retry answers a check, false while it answers an add.
     */
    boolean checking;

    public PaymentConfirmPresenter(DelayedRetrier store) {
        this.store = store;
    }

    private void observeStore() {
        store.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                // The flag is read when the retry fires, so an add scheduled while a check is
                // pending makes that check answer as an add.
                if (checking) {
                    view.showMessage("سامر يوسف الخطيب");
                } else {
                    view.onSuccess();
                }
            }
        });
    }

    @Override
    public void attach(PaymentView view) {
        this.view = view;
        // attach must come before the first request, because the callback that calls view is bound
        // only here.
        observeStore();
    }

    @Override
    public void verifyFriend(String accountNumber, String bookId, int accountType) {
        checking = true;
        store.scheduleRetry(2);
    }

    @Override
    public void addFriend(String accountNumber, String nickName, int accountType) {
        checking = false;
        store.scheduleRetry(2);
    }
}
