/*
 * Drives the activation screen by wiring three collaborators to one view. The constructor binds
 * callbacks on the resend presenter and the activation5 presenter, and attachView binds the form
 * validator. submitCode stores the typed code and hands its field to the validator. On validation
 * success the stored code goes to the activation5 presenter, whose results flow back to the view.
 * Both service callbacks turn status codes and errors into resource error codes or message lists,
 * using the lists from BasePresenter.
 */
package mitt.WBank.ApplicationLayer.activation2;

import android.widget.EditText;

import java.util.List;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodeListener;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;

public class ActivationPresenterImpl extends BasePresenter implements ActivationPresenter {
    FormValidator activationService;
    ResendCodePresenter accountService;
    mitt.WBank.ApplicationLayer.activation5.ActivationPresenter transferService;
    /**
     * Static, so every instance shares it. submitCode writes it and the validator's onSuccess
     * reads it, which means the most recently submitted code is the one that gets activated.
     */
    static String enteredCode;
    ActivationView view;

    public ActivationPresenterImpl(ResendCodePresenter accountService,
                                   mitt.WBank.ApplicationLayer.activation5.ActivationPresenter transferService, FormValidator activationService) {
        this.accountService = accountService;
        this.transferService = transferService;
        this.activationService = activationService;

        // Both bindings run here, before any view exists. Their callbacks dereference view, so
        // attachView must be called before either service reports back.
        bindAccountCallbacks();
        bindTransferCallbacks();
    }

    private void bindActivationCallbacks() {
        activationService.setListener(new FormValidationListener() {
            @Override
            public void onSuccess() {
                // This passes the code captured in submitCode, not a value read from the field at
                // this moment.
                transferService.activate(enteredCode);
            }

            @Override
            public void onFailure(List<String> codes) {
            }
        });
    }

    private void bindTransferCallbacks() {
        // A null activation5 presenter is tolerated here, and its callbacks are simply not bound.
        if (transferService != null) {
            transferService.setView(new mitt.WBank.ApplicationLayer.activation5.ActivationView() {
                @Override
                public void onActivated() {
                    view.onActivated();
                }

                @Override
                public void onStatus(int status) {
                    // Only statuses 3, 0 and 2 reach the view. Any other status value is ignored.
                    if (status == 3) {
                        view.onRetry();
                    } else if (status == 0) {
                        // resetLists must run before addErrorCode, because BasePresenter creates
                        // its lists lazily. It also clears the previous report, so the view
                        // receives only this error.
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                    } else if (status == 2) {
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);
                    }
                }

                @Override
                public void onMessages(List<String> messages) {
                    view.onMessages(messages);
                }

                @Override
                public void onError(String message) {
                    resetLists();
                    addMessage(message);
                    view.onMessages(messages);
                }
            });
        }
    }

    private void bindAccountCallbacks() {
        // A null resend presenter skips the binding. resendSms still calls it directly.
        if (accountService != null) {
            accountService.setView(new ResendCodeListener() {
                @Override
                public void onStatus(int status) {
                    // This uses the same status mapping as the activation5 callbacks, so both
                    // services report failures to the view identically.
                    if (status == 3) {
                        view.onRetry();
                    } else if (status == 0) {
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                    } else if (status == 2) {
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);
                    }
                }

                @Override
                public void showMessage(String message) {
                    resetLists();
                    addMessage(message);
                    // This goes to showMessages rather than onMessages, which lets the view treat
                    // resend notices separately from error messages.
                    view.showMessages(messages);
                }

                @Override
                public void onMessages(List<String> messages) {
                    view.onMessages(messages);
                }

                @Override
                public void onError(String message) {
                    resetLists();
                    addMessage(message);
                    view.onMessages(messages);
                }
            });
        }
    }

    @Override
    public void resendSms() {
        accountService.resendActiveCode();
    }

    @Override
    public void submitCode(EditText csa) {
        enteredCode = csa.getText().toString();
        // The code is stored before the field is registered. That way the value is already in
        // place if validation succeeds as a result of this call.
        activationService.addEmailField(csa);
    }

    @Override
    public void attachView(ActivationView view) {
        this.view = view;
        // The validator listener is bound only here, so validation outcomes before the first
        // attachView reach no listener.
        bindActivationCallbacks();
    }
}
