/*
 * Submits a phone number and the static ActivationFlowPresenter.verifiedToken to a
 * CreatePinPresenter, and turns that presenter's callbacks into calls on a result-list view. The
 * CreatePinView callbacks are bound in the constructor, while the validator listener is bound in
 * attachView, so a view must be attached before any callback or validation result arrives. On a
 * success message the shared verified token is saved through TokenStore and then cleared, so it is
 * used once per flow.
 */
package mitt.WBank.ApplicationLayer.startup.login;

import android.content.Context;
import android.widget.EditText;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.pin.create.CreatePinPresenter;
import mitt.WBank.ApplicationLayer.pin.create.CreatePinView;
import mitt.WBank.ApplicationLayer.startup.account.activation.ActivationFlowPresenter;
import mitt.WBank.InfrastructureLayer.Managers.token.TokenStore;
import mitt.WBank.R;

public class LoginPresenter extends BasePresenter implements LoginView {

    String phoneNumber;
    FormValidator userStore;
    ResultListView view;
    CreatePinPresenter loginService;
    Context context;

    public LoginPresenter(FormValidator userStore, CreatePinPresenter loginService, Context context) {

        this.userStore = userStore;
        this.loginService = loginService;
        this.context = context;
        bindService();
    }

    private void bindStore() {

        userStore.setListener(new FormValidationListener() {
            @Override
            public void onSuccess() {
                view.showProgress();
            }

            @Override
            public void onFailure(List<String> errorList) {
               view.showItemErrors(errorList);
            }
        });

    }

    private void bindService() {

        loginService.setView(new CreatePinView() {
            @Override
            public void onStatus(int status) {

                // Status 0 maps to the connection_failure resource and 2 to server_filure, each
                // replacing the error-code list before it is sent; 3 only hides progress; any
                // other value is ignored.
                switch (status) {

                    case 0:
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                        break;
                    case 2:
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);
                        break;
                    case 3:
                        view.hideProgress();
                        break;
                }
            }

            @Override
            public void showMessage(String message) {

                resetLists();
                addMessage(message);
                // The token is saved before the static field is nulled; reversing these two lines
                // would store null instead.
                TokenStore.setToken(ActivationFlowPresenter.verifiedToken, context);
                ActivationFlowPresenter.verifiedToken = null;
                view.showItems(messages);

            }


            @Override
            public void onMessages(List<String> messages) {
                // The service's list is forwarded as is, while onError below wraps its single
                // message in a freshly reset list.
                view.onMessages(messages);
            }


            @Override
            public void onError(String errorMessage) {
                resetLists();
                addMessage(errorMessage);
                view.onMessages(messages);
            }
        });

    }

    @Override
    public void validateField(EditText field, int fieldId) {

        userStore.addLengthRule(field, fieldId);

    }


    @Override
    public void validateFieldWith(EditText field, String condition, int error) {

        userStore.addPatternRule(field,condition,error);

    }


    @Override
    public void submitPhone(String phoneNumber) {

        this.phoneNumber = phoneNumber;
        // The static token is read at submit time, so it must already be set by the activation
        // flow; the phone number is also kept in a field.
        loginService.createPin(phoneNumber, ActivationFlowPresenter.verifiedToken);

    }


    @Override
    public void attachView(ResultListView view) {

        this.view = view;
        bindStore();

    }
}
