/*
 * Backs a keypad-driven entry screen. appendKey and backspace edit the typed text, and
 * setInputValue stores the value to submit. When the form check passes, the view shows progress
 * and the stored value goes to QrApplicantsController.sendQrRequest. The controller's OtpRequest
 * result reaches the view through showAccount, and its status codes, messages and errors map to
 * the view's callbacks. The controller listener is set in the constructor and the keypad listener
 * in attachView, and both use view.
 */
package mitt.WBank.ApplicationLayer.c.i.pin;

import android.widget.EditText;

import java.util.List;

import mitt.WBank.ApplicationLayer.request.qr.QrApplicantsController;
import mitt.WBank.ApplicationLayer.request.qr.QrApplicantsListener;
import mitt.WBank.ApplicationLayer.model.OtpRequest;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.R;

public class PinInputPresenterImpl extends BasePresenter implements PinInputPresenter {

    private PinInputView view;

    FormValidator keypad;

    /**
     * Written only by setInputValue and read when validation succeeds, so it starts as null until
     * that method is called.
     */
    private String inputValue;

    private QrApplicantsController validator;


    public PinInputPresenterImpl(FormValidator keypad, QrApplicantsController validator) {
        this.validator = validator;
        this.keypad = keypad;
        registerCallback();
    }
    private void registerCallback() {
        validator.setListener(new QrApplicantsListener() {
            // Codes other than 0, 2 and 3 leave the view untouched.
            @Override
            public void onStatus(int state) {
                // 0: connection failure, 2: server failure, 3: let the view retry
                if (state == 0) {
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.onErrorCodes(errorCodes);
                } else if (state == 2) {
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.onErrorCodes(errorCodes);
                }else if (state == 3) {
                    view.showRetry();
                }
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onResult(OtpRequest otpRequest) {
                view.showAccount(otpRequest);
            }

            @Override
            public void onError(String localizedMessage) {
                resetLists();
                addMessage(localizedMessage);
                view.onMessages(messages);
            }
        });
    }

    private void registerKeypadCallback() {
        keypad.setListener(new FormValidationListener() {
            @Override
            public void onSuccess() {
                view.showProgress();
                validator.sendQrRequest(inputValue);
            }

            @Override
            public void onFailure(List<String> failureMessages) {
                view.showSuggestions(failureMessages);
            }
        });
    }

    /**
     * Builds a new string and keeps no state. For example, "." after "12" gives "12.", but "."
     * after "12." or after an empty input returns the input unchanged. The input must be non-null
     * whenever the key is ".".
     */
    @Override
    public String appendKey(String keypad, String input) {
        // A second decimal point, or one at the start, is ignored
        if (keypad != null && keypad.equals(".") && (input.contains(".") || input.length() == 0))
            return input;
        else
            return input + keypad;
    }

    @Override
    public void bindInput(EditText editText) {
        // The field is registered with no length mode or pattern value, unlike the bind methods of
        // the password presenters.
        keypad.addField(editText);
    }

    @Override
    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    @Override
    public void attachView(PinInputView view) {
        this.view = view;
        registerKeypadCallback();
    }

    @Override
    public String backspace(String creditCardPin) {
        // A non-empty string loses its last character, e.g. "123" gives "12"; an empty string
        // comes back unchanged.
        StringBuilder pincodeBuilder = new StringBuilder(creditCardPin);
        if (creditCardPin.length() - 1 >= 0) {
            pincodeBuilder.deleteCharAt(creditCardPin.length() - 1);
            return pincodeBuilder.toString();
        } else {
            return creditCardPin;
        }
    }
}
