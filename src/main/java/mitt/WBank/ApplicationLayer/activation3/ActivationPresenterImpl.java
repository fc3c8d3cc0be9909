/*
 * Drives the activation screen through a delayed retrier instead of a code service. attachView
 * stores the view and sets a retry callback, and submitCode schedules a retry with the value 2;
 * when it fires, the callback shows an empty message on the view. The callback reads the view
 * field, so attachView must come first.
 */
package mitt.WBank.ApplicationLayer.activation3;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class ActivationPresenterImpl extends BasePresenter implements  ActivationPresenter {

    DelayedRetrier gateway;
    ActivationView view;

    public ActivationPresenterImpl(DelayedRetrier gateway) {
        super();
        this.gateway=gateway;
    }

    private void registerCallback() {
        gateway.setCallback(new RetryCallback() {
                      @Override
                      public void onRetry() {
                          view.showMessage("");
                      }
                  });
    }

    @Override
    public void submitCode(String code) {
        gateway.scheduleRetry(2);
    }

    @Override
    public void attachView(ActivationView view) {
        this.view=view;
        registerCallback();
    }
}
