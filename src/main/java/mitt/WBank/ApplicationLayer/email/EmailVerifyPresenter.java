/*
 * Implements the email-change contract with a delayed retrier. The constructor sets a retry
 * callback, and changeEmail schedules a retry with the value 2 whose callback shows an empty
 * message on the view. Because the callback is set before any view is attached, attachView must be
 * called before a retry fires.
 */
package mitt.WBank.ApplicationLayer.email;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class EmailVerifyPresenter extends BasePresenter implements EmailUpdatePresenter {
    DelayedRetrier gateway;

    EmailUpdateView view;
    public EmailVerifyPresenter(DelayedRetrier gateway) {
        super();
        this.gateway=gateway;
        registerCallback();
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
    public void changeEmail(String newEmail, String oldEmail, String code) {
        gateway.scheduleRetry(2);
    }

    @Override
    public void attachView(EmailUpdateView view) {
        this.view=view;
    }
}
