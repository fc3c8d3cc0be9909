/*
 * Verification presenter that checks a code through a PinCheckPresenter and reports the outcome on
 * a VerificationView. Both the service listener and the form listener are bound in attachView, so
 * neither is set up before a view exists. The input field is registered as numeric with the
 * FormValidator, and a form failure shows an invalid-input state without the error texts.
 */
package mitt.WBank.ApplicationLayer.financialtransaction;

import android.widget.EditText;

import java.util.List;

import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.network.verification.PinCheckPresenter;
import mitt.WBank.ApplicationLayer.network.verification.PinCheckView;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.R;

public class ServiceVerificationPresenterImpl extends BasePresenter implements VerificationPresenter {
    VerificationView view;
    FormValidator formController;
    PinCheckPresenter service;

    /**
     * Stores the collaborators only; no listener is registered until attachView.
     */
    public ServiceVerificationPresenterImpl(PinCheckPresenter service, FormValidator controller) {
        this.service = service;
        formController = controller;
    }

    private void bindServiceListener() {
        // With a null service no PinCheckView is registered, so no service events reach this
        // presenter.
        if (service != null)
            service.setView(new PinCheckView() {
                @Override
                public void onPinCorrect() {
                    view.showCodeSent();
                }

                @Override
                public void onError(String message) {
                    resetLists();
                    addMessage(message);
                    view.onMessages(messages);
                }

                @Override
                public void onMessages(List<String> messages) {
                    view.onMessages(messages);
                }

                @Override
                public void onStatus(int status) {
                    // Status 0 and 2 reset the inherited lists and send
                    // R.string.connection_failure or R.string.server_filure as error codes. Status
                    // 3 calls showServerError, and other values are ignored.
                    switch (status) {
                        case 0:
                            resetLists();
                            addErrorCode(R.string.connection_failure);
                            view.onErrorCodes(errorCodes);
                            break;
                        case 3:
                            view.showServerError();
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

    private void bindFormListener() {
        formController.setListener(new FormValidationListener() {

            @Override
            public void onSuccess() {
                // A passing form only shows the retry prompt; sending the code is the separate
                // submitCode call.
                view.showRetryPrompt();
            }

            @Override
            public void onFailure(List<String> errorMessages) {
                // The error messages are dropped, so the view only learns that the input was
                // invalid.
                view.showInvalidInput();
            }
        });
    }

    @Override
    public void setInput(EditText inputField) {
        formController.addNumericField(inputField);
    }

    @Override
    public void submitCode(String verificationCode) {
        // The outcome arrives through the PinCheckView bound in attachView.
        service.checkPin(verificationCode);
    }

    @Override
    public void attachView(VerificationView view) {
        this.view = view;
        // Each attach registers fresh listeners that read the newly stored view.
        bindServiceListener();
        bindFormListener();
    }
}
