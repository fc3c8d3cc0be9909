/*
 * Runs a password-change screen. It compares the entered old password with AppConfig.password and
 * hands a match to the PIN service's changePin. It then relays that service's status codes,
 * messages and errors to the attached view. Form rules are added through the bind methods: a
 * passing form makes the view show its retry state, and a failing one shows the failure texts. The
 * service listener is set in the constructor and the keypad listener only in attachView, and both
 * read the view field, so attachView must run before either can fire.
 */
package mitt.WBank.ApplicationLayer.c.i.password;

import android.widget.EditText;

import java.util.List;

import mitt.WBank.ApplicationLayer.e.pin.PinListener;
import mitt.WBank.ApplicationLayer.e.pin.PinPresenter;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.R;

public class PasswordPresenter extends BasePresenter implements PasswordPresenterContract {

    PinPresenter transferService;
    FormValidator keypad;
    PasswordView view;

    public PasswordPresenter(FormValidator keypad, PinPresenter transferService) {
        this.keypad = keypad;
        this.transferService = transferService;
        registerTransferCallback();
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

    private void registerTransferCallback() {
        // Each handler that adds an entry calls resetLists first, then passes the inherited
        // messages or errorCodes list to the view.
        transferService.setView(new PinListener() {
            @Override
            public void showMessage(String message) {
                resetLists();
                addMessage(message);
                // A service message goes to the suggestions area, while onError below sends the
                // same kind of one-entry list through onMessages.
                view.showSuggestions(messages);
            }

            // Only codes 0, 2 and 3 are acted on; any other state, such as 1, leaves the view
            // untouched.
            @Override
            public void onStatus(int state) {
                // 0: connection failure, 2: server failure, 3: show progress
                if (state == 0) {
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.onErrorCodes(errorCodes);
                } else if (state == 2) {
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.onErrorCodes(errorCodes);
                }else if (state == 3) {
                    view.showProgress();
                }
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onError(String localizedMessage) {
                resetLists();
                addMessage(localizedMessage);
                view.onMessages(messages);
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
        // The change is only sent when the old password matches
        if (AppConfig.password.equals(oldPassword)) {
            // The new password is passed first and the old one second.
            transferService.changePin(password, oldPassword);
        }else{
            // On a mismatch no request is made and the view receives one error code resource.
            resetLists();
            addErrorCode(R.string.password_faild);
            view.onErrorCodes(errorCodes);
        }
    }

    @Override
    public void attachView(PasswordView view) {
        this.view = view;
        // The keypad listener calls the view, so it is registered here rather than in the
        // constructor; a later attachView registers another listener bound to the new view.
        registerKeypadCallback();
    }
}
