/*
 * VerificationPresenter that answers every submitted code the same way. Submitting sets mode to 1
 * and schedules the DelayedRetrier with argument 2, and its callback reports the code as sent. The
 * input field is registered as required with the FormValidator, and form results map to a retry
 * prompt or an invalid-input state. Both listeners are bound in attachView, so the retrier
 * callback is only set once a view is attached.
 */
package mitt.WBank.ApplicationLayer.financialtransaction;

import android.widget.EditText;

import java.util.List;

import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class VerificationPresenterImpl extends BasePresenter implements VerificationPresenter {
    int mode;
    VerificationView view;
    FormValidator formController;
    DelayedRetrier remote;

    public VerificationPresenterImpl(DelayedRetrier remote, FormValidator controller) {
        this.remote = remote;
        formController = controller;
    }

    private void bindRemoteListener() {
        remote.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showCodeSent();
            }
        });
    }

    private void bindFormListener() {
        formController.setListener(new FormValidationListener() {

            @Override
            public void onSuccess() {
                view.showRetryPrompt();
            }

            @Override
            public void onFailure(List<String> errorMessages) {
                // The error messages are not passed on to the view.
                view.showInvalidInput();
            }
        });
    }

    @Override
    public void setInput(EditText inputField) {
        formController.addRequiredField(inputField);
    }

    @Override
    public void submitCode(String verificationCode) {
        this.mode = 1;
        remote.scheduleRetry(2);
    }

    @Override
    public void attachView(VerificationView view) {
        this.view = view;
        bindRemoteListener();
        bindFormListener();
    }
}
