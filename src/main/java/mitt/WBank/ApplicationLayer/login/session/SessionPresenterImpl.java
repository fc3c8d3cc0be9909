/*
 * Drives login and code resend, turning callbacks from the transaction controller and the resend
 * presenter into SessionView calls. attachView stores the view and then registers both listeners,
 * so it must run before login or refresh for results to be shown. Status 0 and status 2 each clear
 * the shared base lists, add a connection-failure or server-failure string resource and pass the
 * error codes on. Status 3 reports a timeout, and any other status is ignored. Single messages
 * also go through the shared lists before they reach the view.
 */
package mitt.WBank.ApplicationLayer.login.session;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodeListener;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.request.mt.MtTransactionController;
import mitt.WBank.ApplicationLayer.request.mt.MtTransactionListener;
import mitt.WBank.R;

public class SessionPresenterImpl extends BasePresenter implements SessionPresenter {


    SessionView view;
    MtTransactionController loginService;
    ResendCodePresenter pinService;

    public SessionPresenterImpl(MtTransactionController loginService, ResendCodePresenter pinService) {
        this.loginService = loginService;
        this.pinService = pinService;
    }

    private void observeLogin() {
        loginService.setListener(new MtTransactionListener() {

            @Override
            public void onStatus(int state) {
                // Other values, such as 1, match no case and cause no view call.
                switch (state) {
                    case 0:
                        // Clearing first means the view receives only this one error code, with no
                        // codes left over from an earlier callback.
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
                        // Timeout
                        view.showTimeout();
                        break;
                }
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onError(String message) {

                // Wraps the single message in the shared list, so the view gets the same
                // onMessages call it gets for a whole list.
                resetLists();
                addMessage(message);
                view.onMessages(messages);
            }

            @Override
            public void onErrors(List<String> errors) {
                // Accounts
                view.showAccounts(errors);
            }
        });

    }

    private void observePin() {
        // With no resend presenter, no pin listener is registered; refresh still calls pinService
        // and so needs it to be non-null.
        if (pinService != null) {
            pinService.setView(new ResendCodeListener() {
                @Override
                public void onStatus(int state) {
                    // Uses the same mapping as the login listener: 0 and 2 become error codes, 3
                    // becomes a timeout, and any other value does nothing.
                    switch (state) {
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
                            // Timeout
                            view.showTimeout();
                            break;

                    }
                }

                @Override
                public void showMessage(String message) {
                    // The message is added to the shared list, but the view only receives
                    // showError, without the text.
                    resetLists();
                    addMessage(message);
                    view.showError();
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
    public void refresh(){
        pinService.resendActiveCode();
    }

    @Override
    public void login(String userName, String password, int deviceRegistered, String deviceId) {
        // The arguments are passed on unchanged; results come back only through the listener set
        // in observeLogin.
        loginService.sendMtTransaction(userName, password, deviceRegistered, deviceId);

    }

    @Override
    public void attachView(SessionView view) {
        this.view = view;
        observeLogin();
        observePin();
    }
}
