/*
 * Exposes the same contract as PasswordPresenter but makes no password check or request.
 * verifyPassword only asks a DelayedRetrier to schedule a retry, and when the retrier calls back,
 * the view is told to show suggestions with a null list. Form rules and their outcomes are handled
 * as in PasswordPresenter, with the keypad listener registered in attachView. The retry callback
 * is set in the constructor and reads view, so attachView must come first.
 */
package mitt.WBank.ApplicationLayer.c.i.password;

import android.widget.EditText;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class SecurePasswordPresenter extends BasePresenter implements PasswordPresenterContract {

    DelayedRetrier dataSource;
    FormValidator keypad;
    PasswordView view;

    public SecurePasswordPresenter(FormValidator keypad, DelayedRetrier transferService) {
        this.keypad = keypad;
        this.dataSource = transferService;
        registerDataCallback();
    }

    private void registerKeypadCallback() {
        keypad.setListener(new FormValidationListener() {
            @Override
            public void onSuccess() {
                view.showRetry();
            }

            @Override
            public void onFailure(List<String> failureMessages) {
                view.showItems(failureMessages);
            }
        });
    }

    private void registerDataCallback(){
        dataSource.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                // Any view used with this presenter must accept a null list here.
                view.showSuggestions(null);
            }
        });
    }

    @Override
    public void bindKeypad(EditText editText, int mode) {
        keypad.addLengthRule(editText, mode);
    }

    @Override
    public void bindKeypadWithValue(EditText editText, String value, int mode) {
        keypad.addPatternRule(editText, value, mode);
    }

    @Override
    public void verifyPassword(String oldPassword, String password) {
        // Neither password argument is read; the value 2 is handed to the retrier unchanged.
        dataSource.scheduleRetry(2);
    }

    @Override
    public void attachView(PasswordView view) {
        this.view = view;
        registerKeypadCallback();
    }
}
