/*
 * Verification backed by remote presenters. attachView stores the view and installs listeners on
 * the ConfirmPresenter and the EmailCodeService, skipping whichever of them is null. requestCode
 * makes no request: it checks the session email in AppConfig, shows verified when one is present
 * and otherwise shows the code-sent state. verify forwards the email and code to sendEmailCode,
 * whose outcome comes back through the connection listener. Both listeners turn status 0 and 2
 * into single error codes and status 3 into the attempts-exceeded state.
 */
package mitt.WBank.ApplicationLayer.verification2;

import java.util.List;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.customer.email.EmailCodeListener;
import mitt.WBank.ApplicationLayer.customer.email.EmailCodeService;
import mitt.WBank.ApplicationLayer.verification.confirm.ConfirmListener;
import mitt.WBank.ApplicationLayer.verification.confirm.ConfirmPresenter;
import mitt.WBank.InfrastructureLayer.config.AppConfig;

public class VerificationPresenter extends BasePresenter implements VerificationContract {

    VerificationView view;
    ConfirmPresenter verificationApi;
    EmailCodeService connectionApi;

    public VerificationPresenter(ConfirmPresenter verificationApi, EmailCodeService connectionApi) {
        this.verificationApi = verificationApi;
        this.connectionApi = connectionApi;
    }

    @Override
    public void requestCode() {
        // AppConfig.session must be non-null here. A null or empty email counts as absent and
        // leads to showCodeSent.
        if (AppConfig.session.getEmail() != null && !AppConfig.session.getEmail().isEmpty()) {
            view.showVerified();
        } else {
            view.showCodeSent();
        }
    }

    @Override
    public void verify(String email, String code) {
        // The outcome reaches the view only through the EmailCodeListener installed by attachView.
        connectionApi.sendEmailCode(email, code);
    }

    private void listenVerification() {
        // With a null ConfirmPresenter, confirmation events are simply not listened for.
        if(verificationApi != null) {
            verificationApi.setListener(new ConfirmListener() {
                @Override
                public void onVerified() {
                }

                @Override
                public void onStatus(int statusCode) {
                    // Status 1, or any value other than 0, 2 and 3, causes no view update.
                    if (statusCode == 0) {
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                    } else if (statusCode == 2) {
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);
                    } else if (statusCode == 3) {
                        view.showAttemptsExceeded();
                    }
                }

                @Override
                public void onMessages(List<String> messages) {
                    view.onMessages(messages);
                }

                @Override
                public void onError(String message) {
                    // The inherited lists are reset first, so the view gets only this one message.
                    resetLists();
                    addMessage(message);
                    view.onMessages(messages);
                }

                @Override
                public void onRetry() {
                }
            });
        }
    }

    private void listenConnection() {
        if(connectionApi != null) {
            connectionApi.setListener(new EmailCodeListener() {
                @Override
                public void onMessage(String message) {
                    // Single messages from the email service go straight to showMessage rather
                    // than into the message list.
                    view.showMessage(message);
                }

                @Override
                public void onStatus(int statusCode) {
                    if (statusCode == 0) {
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                    } else if (statusCode == 2) {
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);
                    } else if (statusCode == 3) {
                        view.showAttemptsExceeded();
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

    @Override
    public void attachView(VerificationView view) {
        this.view = view;
        // Listeners are installed after view is set, because every callback dereferences it.
        listenVerification();
        listenConnection();
    }
}
