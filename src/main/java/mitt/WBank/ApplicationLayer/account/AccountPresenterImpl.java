/*
 * Account form presenter that sends the phone number to an AfradPinPresenter and turns its replies
 * into AccountView calls. Field rules go to the FormValidator, and its pass or fail result shows
 * the verification screen or an options list. The service view is bound in the constructor and the
 * form listener in attachView. All callbacks read the view field, so attachView must come before
 * any service or form reply.
 */
package mitt.WBank.ApplicationLayer.account;

import android.content.Context;
import android.widget.EditText;

import java.util.List;

import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.afradPin.AfradPinPresenter;
import mitt.WBank.ApplicationLayer.afradPin.AfradPinView;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.R;

public class AccountPresenterImpl extends BasePresenter implements AccountPresenter {

    AccountView view;
    FormValidator formController;
    Context context;
    /**
     * Last number passed to submitPhone; it stays null until the first submission.
     */
    String phone;

    AfradPinPresenter accountService;

    public AccountPresenterImpl(FormValidator formController, AfradPinPresenter accountService, Context context) {
        this.formController = formController;
        this.accountService = accountService;
        this.context = context;
        bindAccountServiceListener();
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

    private void bindAccountServiceListener() {
        // The anonymous AfradPinView adapts service events to AccountView calls. Pin submission
        // errors go to showValidationErrors, and a plain error string is added to the inherited
        // messages list before that list is passed on.
        accountService.setView(new AfradPinView() {
            @Override
            public void onPinSubmitted(List<String> errorMessages) {
                view.showValidationErrors(errorMessages);
            }

            @Override
            public void onError(String errorMessage) {
                resetLists();
                addMessage(errorMessage);
                view.onMessages(messages);
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onStatus(int status) {
                // Status 0 resets the inherited lists, adds R.string.connection_failure and calls
                // onErrorCodes. Status 2 does the same with R.string.server_filure. Status 3 calls
                // showSuccess, and any other value is ignored.
                switch (status) {
                    case 0:
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                        break;
                    case 3:
                        view.showSuccess();
                        break;
                    case 2:
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);
                        break;
                }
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
        phone = phoneNumber;
        // The reply comes back through the AfradPinView set in the constructor, not as a return
        // value.
        accountService.submitPin(phone);
    }

    @Override
    public void attachView(AccountView view) {
        this.view = view;
        bindFormListener();
    }
}
