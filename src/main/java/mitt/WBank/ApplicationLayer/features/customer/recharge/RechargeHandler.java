/*
 * setData stores the message and asks the retrier for one retry with argument 2. The retry
 * callback bound in the constructor then sets that message's state to 0, whatever its earlier
 * state was.
 */
package mitt.WBank.ApplicationLayer.features.customer.recharge;

import android.content.Context;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.controllers.recharge.processing.RechargeController;
import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.ApplicationLayer.startup.messages.recharge.RechargeListener;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

/**
 * Public-message detail controller with no server. After the delayed retry the message is only
 * marked read locally; the listener hears nothing.
 */
public class RechargeHandler extends BasePresenter implements RechargeController {

    RechargeListener callback;
    DelayedRetrier repository;
    Notification message;
    Context context;

    public RechargeHandler(DelayedRetrier repository, Context context) {
        this.repository = repository;
        this.context = context;
        bindRepository();
    }

    private void bindRepository() {
        repository.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                // Reads the message field when it fires, so a second setData before the retry
                // makes it mark the newer message.
                message.setState(0);
            }
        });
    }

    @Override
    public void setCallback(RechargeListener callback) {
        this.callback = callback;
    }

    @Override
    public void setData(Notification message) {
        this.message = message;
        // Unlike RechargeManager, this schedules the retry whatever the message's state is, so a
        // read message is set to 0 as well.
        repository.scheduleRetry(2);
    }
}
