/*
 * Pin presenter backed by a delayed retrier. A non-empty pin schedules a retry with the value 2,
 * and the retry callback set in attachView calls showItems with null, so views must accept a null
 * list.
 */
package mitt.WBank.ApplicationLayer.pin;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class PinPresenterImpl extends BasePresenter implements PinPresenter {

    DelayedRetrier gateway;
    PinView2 view;

    public PinPresenterImpl(DelayedRetrier gateway) {
        super();
        this.gateway=gateway;
    }
    private void registerCallback() {
        gateway.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showItems(null);
            }
        });
    }
    @Override
    public void submitPin(String pin) {
        // Only the zero-length string counts as empty here, so " " still schedules a retry.
        if (pin.isEmpty()) {
            view.showEmptyError();
        }
        else {
            gateway.scheduleRetry(2);
        }
    }

    @Override
    public void attachView(PinView2 view) {
        this.view=view;
        registerCallback();
    }

}
