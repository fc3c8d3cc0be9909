/*
 * Drives an account form screen: length and pattern rules go to the FormValidator, and its pass or
 * fail result becomes a verification screen or an options list on the AccountView. Submitting a
 * phone only schedules the DelayedRetrier, and its callback later shows a fixed message through
 * showValidationErrors. The retry callback is bound in the constructor but the form listener only
 * in attachView, and both callbacks read the view field, so attachView must run before either one
 * fires.
 */
package mitt.WBank.ApplicationLayer.account;

import android.widget.EditText;

import java.util.List;

import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class AccountActivationPresenter extends BasePresenter implements AccountPresenter {

    /**
     * Null until attachView is called, and every callback in this class reads it.
     */
    AccountView view;
    FormValidator formController;
    DelayedRetrier remote;

    public AccountActivationPresenter(FormValidator formController, DelayedRetrier remote) {
        this.formController = formController;
        this.remote = remote;
        bindRemoteListener();
    }

    private void bindFormListener() {
        formController.setListener(new FormValidationListener() {
            @Override
            public void onSuccess() {
                view.showVerificationScreen();
            }

            @Override
            public void onFailure(List<String> errorMessages) {
                view.showOptions(errorMessages);
            }
        });
    }

    private void bindRemoteListener() {
        remote.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                resetLists();
                addMessage("تم تفعيل الحساب بنجاح");
                // Passes the inherited messages list that the two calls above have just filled.
                view.showValidationErrors(messages);
            }
        });
    }

    @Override
    public void validateField(EditText field, int numberOfCharacters) {
        formController.addLengthRule(field, numberOfCharacters);
    }

    @Override
    public void validateFieldAgainst(EditText field, String numsOfProviders, int codesLength) {
        formController.addPatternRule(field, numsOfProviders, codesLength);
    }

    @Override
    public void submitPhone(String phoneNumber) {
        // Only schedules a retry with argument 2; the result arrives later through the onRetry
        // callback bound in the constructor.
        remote.scheduleRetry(2);
    }

    @Override
    public void attachView(AccountView view) {
        this.view = view;
        // Because the listener is bound here and not in the constructor, validation results are
        // only reported once a view exists.
        bindFormListener();
    }
}
