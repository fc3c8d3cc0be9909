/*
 * Simulates code verification on a DelayedRetrier. requestCode calls scheduleRetry(2), and the
 * callback installed by attachView reports progress to the view. The static codeSent flag is
 * shared by every instance, so the first callback in the process shows the code as sent and every
 * later one shows it as verified.
 */
package mitt.WBank.ApplicationLayer.verification2;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class OtpVerifier extends BasePresenter implements VerificationContract {

    VerificationView view;
    DelayedRetrier coordinator;
    static int codeSent;

    public OtpVerifier(DelayedRetrier coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void requestCode() {
        coordinator.scheduleRetry(2);
    }

    @Override
    public void verify(String email, String code) {
        view.showMessage("");
    }

    private void sendCode() {
        coordinator.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                // The first callback reports the code as sent, later ones as verified
                if (codeSent == 0){
                    codeSent = 1;
                    view.showCodeSent();
                }else {
                    view.showVerified();
                }
            }
        });
    }

    @Override
    public void attachView(VerificationView view) {
        this.view = view;
        // The callback is registered only after view is set, since onRetry reads it.
        sendCode();
    }
}
