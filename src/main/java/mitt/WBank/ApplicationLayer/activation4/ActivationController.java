/*
 * Carries out activation with a DelayedRetrier rather than a remote call. activate calls
 * scheduleRetry(2) and then registers a callback whose onRetry shows a fixed text on the attached
 * view. attachView must run before that callback fires, because onRetry reads view.
 */
package mitt.WBank.ApplicationLayer.activation4;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class ActivationController extends BasePresenter implements ActivationContract {

    ActivationView view;
    DelayedRetrier infrastructure;

    public ActivationController(DelayedRetrier infrastructure) {
        this.infrastructure = infrastructure;
    }

    @Override
    public void activate(String activationCode) {
        infrastructure.scheduleRetry(2);
        notifySuccess();
    }

    private void notifySuccess() {
        // Each activate call registers a new callback here.
        infrastructure.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showMessage("تم الترقية بنجاح");
            }
        });
    }

    @Override
    public void attachView(ActivationView view) {
        this.view = view;
    }
}
