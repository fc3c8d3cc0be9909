/*
 * Shows a fixed Arabic acknowledgement on the confirmation view whenever the delayed retrier fires
 * its callback. The callback is installed only by attach.
 */
package mitt.WBank.ApplicationLayer.confirmation;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class ReceivedPresenter extends BasePresenter implements ConfirmationBinder{
    ConfirmationView view;
    private DelayedRetrier retrier;

    public ReceivedPresenter(DelayedRetrier retrier) {
        this.retrier = retrier;
    }

    private void notifyReceived () {
        retrier.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showMessage("لقد تم استقبال طلبك");
            }
        });
    }

    @Override
    public void attach(ConfirmationView view) {
        // The view is stored before the callback is installed because the callback reads this
        // field when it runs.
        this.view = view;
        notifyReceived();
    }
}
