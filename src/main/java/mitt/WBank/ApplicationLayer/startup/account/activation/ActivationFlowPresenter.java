/*
 * Coordinates SMS account activation across three collaborators. Requesting a code goes to the
 * resend service. Submitting a code stores it, runs the form validator, and only when validation
 * succeeds passes the stored code to the activation service. Listeners on the two remote services
 * are set in the constructor and the validator listener in attachView; every listener reads the
 * view field when it fires, so attachView must run before any result arrives. Statuses 2 and 0
 * each become a single server or connection error code, 3 asks the view to retry, and a successful
 * activation leaves its token in the static verifiedToken.
 */
package mitt.WBank.ApplicationLayer.startup.account.activation;

import android.content.Context;

import java.util.List;

import mitt.WBank.ApplicationLayer.e.activate.ActivateListener;
import mitt.WBank.ApplicationLayer.e.activate.ActivatePresenter;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidationListener;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodeListener;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.R;

public class ActivationFlowPresenter
        extends BasePresenter
        implements ActivationPresenter {


    /**
     * Target of sendActivationCode; when it is null the constructor registers no listener on it.
     */
    ResendCodePresenter codeRequestService;
    ActivatePresenter verificationService;
    ActivationView view;
    /**
     * Gate in front of activation: the code is sent only from this validator's success callback.
     */
    FormValidator smsService;
    Context context;
    /**
     * Static, so the token from the latest successful activation is shared by every instance and
     * outlives this presenter.
     */
    public static String verifiedToken;
    /**
     * Static hand-off between activate and the validator callback, shared by all instances.
     */
    static String pendingCode;

    /**
     * Registers listeners before any view exists; they work once attachView sets the field because
     * they look up view only at callback time.
     */
    public ActivationFlowPresenter(ResendCodePresenter codeRequestService, ActivatePresenter verificationService, FormValidator smsService, Context context) {
        super();
        this.codeRequestService = codeRequestService;
        this.verificationService = verificationService;
        this.smsService = smsService;
        this.context = context;

        observeActivation();
        observeVerification();
    }

    /**
     * Validation failures are dropped here, so a rejected code produces no activation call and no
     * view update.
     */
    private void observeCodeRequest() {
        smsService.setListener(new FormValidationListener() {
            @Override
            public void onFailure(List<String> errors) {
            }

            @Override
            public void onSuccess() {
                 // Reads pendingCode when validation succeeds, so it sends whatever code the last
                 // activate call stored.
                 verificationService.activate(pendingCode);

            }
        });

    }


    private void observeVerification() {
        if (null != verificationService) {
            verificationService.setView(new ActivateListener() {
                @Override
                public void onStatus(int status) {
                    // Status 2 maps to the server_filure error code and 0 to connection_failure; 3
                    // triggers onRetry, and any other value is ignored.
                    if (status == 2) {
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);

                    } else if (status == 0) {
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                    } else if (status == 3) {
                        view.onRetry();
                    }
                }

                @Override
                public void showMessage(String token) {
                    // Stored before notifying the view, so the token is already set when
                    // onActivated runs.
                    verifiedToken = token;
                    view.onActivated();
                }

                @Override
                public void onMessages(List<String> action) {
                    view.onMessages(action);

                }

                @Override
                public void onError(String error) {
                    resetLists();
                    addMessage(error);
                    view.onMessages(messages);
                }
            });
        }

    }

    /**
     * Observes the resend service; here showMessage carries user-facing text shown through
     * showItems, not a token.
     */
    private void observeActivation() {
        if (null != codeRequestService)
            codeRequestService.setView(new ResendCodeListener() {
                @Override
                public void onStatus(int status) {
                    if (status == 2) {
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);

                    } else if (status == 0) {
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                    } else if (status == 3) {
                        view.onRetry();
                    }
                }

                @Override
                public void showMessage(String message) {
                    resetLists();
                    addMessage(message);
                    view.showItems(messages);
                }

                @Override
                public void onMessages(List<String> action) {
                    view.onMessages(action);

                }

                @Override
                public void onError(String error) {
                    resetLists();
                    addMessage(error);
                    view.onMessages(messages);
                }
            });
    }


    @Override
    public void sendActivationCode() {
        codeRequestService.resendActiveCode();
    }

    @Override
    public void activate(String smsCode) {
        // Must come before validateWithErrors, because the success callback may read pendingCode
        // as soon as validation finishes.
        pendingCode=smsCode;

        smsService.validateWithErrors();
    }

    @Override
    public void attachView(ActivationView view) {
        this.view = view;
        // Each call registers a new validator listener on the shared FormValidator.
        observeCodeRequest();
    }
}
