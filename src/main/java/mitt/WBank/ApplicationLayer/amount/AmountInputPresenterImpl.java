/*
 * Handles a keypad-driven amount field. appendKey and backspace build the entered string one key
 * at a time. The bound EditText is checked by a FormValidator, which attachView wires up: on
 * success the view shows progress and the retrier is asked to scheduleRetry(2), and on failure the
 * validator's codes are shown as suggestions. When the retrier fires, the view is shown an
 * OtpRequest built from fixed literal values.
 */
package mitt.WBank.ApplicationLayer.amount;

import android.widget.EditText;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.c.i.pin.PinInputPresenter;
import mitt.WBank.ApplicationLayer.c.i.pin.PinInputView;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.model.OtpRequest;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class AmountInputPresenterImpl extends BasePresenter implements PinInputPresenter {
    FormValidator inputService;
    private DelayedRetrier navigationService;
    private PinInputView view;

    private String currentValue;

    public AmountInputPresenterImpl(FormValidator inputService, DelayedRetrier navigationService) {
        this.navigationService = navigationService;
        this.inputService = inputService;
        // The retrier callback is bound before any view exists and calls view.showAccount, so
        // attachView must precede the retrier firing.
        bindNavigationCallbacks();
    }

    private void bindNavigationCallbacks() {
        navigationService.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showAccount(buildSampleTransaction());
            }
        });
    }

    private void bindInputCallbacks() {
        inputService.setListener(new FormValidationListener() {
            @Override
            public void onSuccess() {
                view.showProgress();
                navigationService.scheduleRetry(2);
            }

            @Override
            public void onFailure(List<String> codes) {
                // Failure codes from the validator are passed straight to the view as suggestions.
                view.showSuggestions(codes);
            }
        });
    }

    private OtpRequest buildSampleTransaction() {
        // Every field is a literal, so the result never depends on what was entered. setId is
        // called twice, and the second call, with 111, comes last.
        OtpRequest otpRequest = new OtpRequest();


        otpRequest.setId(123);
        otpRequest.setDateOfRequest("2020/1/1");
        otpRequest.setUsed(true);
        otpRequest.setValue(123);
        otpRequest.setId(111);
        otpRequest.setOtp("123456");

        return otpRequest;

    }

    @Override
    public String appendKey(String key, String value) {
        // A dot is dropped if the value already has one or is empty. For example, "" plus "."
        // gives "", "12.5" plus "." gives "12.5", and "12" plus "." gives "12.". Every other key
        // is appended. key must not be null.
        if (key.equals(".") && (value.contains(key) || value.length() == 0))
            return value;
        return value + key;
    }

    @Override
    public void bindInput(EditText amountInput) {
        inputService.addField(amountInput);
    }

    @Override
    public void setInputValue(String value) {
        currentValue = value;
    }

    @Override
    public void attachView(PinInputView view) {
        this.view = view;
        // The validator listener is bound only once a view is present, because both callbacks call
        // into view.
        bindInputCallbacks();
    }

    @Override
    public String backspace(String value) {
        StringBuilder stringBuilder = new StringBuilder(value);
        // This is true only for a non-empty value, so "" comes back unchanged while "123" becomes
        // "12".
        if (value.length() - 1 >= 0) {
            stringBuilder.deleteCharAt(value.length() - 1);
            value = stringBuilder.toString();
        }
        return value;
    }


}
