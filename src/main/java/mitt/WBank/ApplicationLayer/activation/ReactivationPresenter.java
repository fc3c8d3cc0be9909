/*
 * OtpPresenter that calls no service: load schedules the DelayedRetrier with argument 1, and its
 * callback always moves the view to the next step. The callback is bound in the constructor and
 * reads view, so attachView must run before it fires.
 */
package mitt.WBank.ApplicationLayer.activation;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class ReactivationPresenter extends BasePresenter implements OtpPresenter {
    OtpView view;
    DelayedRetrier remote;

    public ReactivationPresenter(DelayedRetrier remote) {
        this.remote = remote;
        bindRemoteListener();
    }

    private void bindRemoteListener() {
        remote.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showNextStep();
            }
        });
    }

    @Override
    public void load() {
        remote.scheduleRetry(1);
    }

    @Override
    public void attachView(OtpView view) {
        this.view = view;
    }
}
