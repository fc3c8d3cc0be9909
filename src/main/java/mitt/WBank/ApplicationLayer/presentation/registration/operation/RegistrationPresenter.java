/*
 * Each public method triggers one service. cancel asks codeService to resend the active code,
 * register sends the DW transaction with the entered code, and sendCode asks removeService to
 * remove the account under the wallet type. The answers come back through three listeners that
 * share handleStatus and reportMessage, so every service reports failures the same way. Success
 * differs by service: onComplete after the code is sent, showItems with the charge messages, and
 * showSuccess after a removal. setView must run before any of these calls.
 */
package mitt.WBank.ApplicationLayer.presentation.registration.operation;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.controllers.transfer.registration.RegistrationView;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodeListener;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.friends.removal.FriendRemoveListener;
import mitt.WBank.ApplicationLayer.friends.removal.FriendRemoveService;
import mitt.WBank.ApplicationLayer.request.dw.DwTransactionController;
import mitt.WBank.ApplicationLayer.request.dw.DwTransactionListener;
import mitt.WBank.R;

/**
 * Wallet actions over three services: the resend-code service texts a confirmation code, the DW
 * transaction charges the wallet with it, and the friend removal deletes the wallet from the
 * book. All three listeners are set in setView.
 */
public class RegistrationPresenter extends BasePresenter implements UpdateOperation {

    /**
     * Target of every listener; it stays null until setView.
     */
    RegistrationView view;
    DwTransactionController chargeService;
    FriendRemoveService removeService;
    ResendCodePresenter codeService;

    public RegistrationPresenter(DwTransactionController chargeService, FriendRemoveService removeService,
                                 ResendCodePresenter codeService) {
        this.chargeService = chargeService;
        this.removeService = removeService;
        this.codeService = codeService;
    }

    /**
     * Status 0 is a connection failure, 2 a server failure and 3 a refused token; any other value
     * is ignored.
     */
    private void handleStatus(int status) {
        // For example, handleStatus(2) adds the server-failure resource id and sends a one-entry
        // list, while handleStatus(1) does nothing.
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
                // A refused token carries no codes; the view treats it as an ended session.
                view.onRetry();
                break;
        }
    }

    /**
     * Turns one error string into a one-entry messages list, so it reaches the same onMessages as
     * server message lists.
     */
    private void reportMessage(String message) {
        resetLists();
        addMessage(message);
        view.onMessages(messages);
    }

    private void observeCharge() {
        chargeService.setListener(new DwTransactionListener() {
            @Override
            public void onStatus(int status) {
                handleStatus(status);
            }

            @Override
            public void onMessages(List<String> messages) {
                // Server messages go to the view as received, bypassing the shared messages list.
                view.onMessages(messages);
            }

            @Override
            public void onError(String message) {
                reportMessage(message);
            }

            // Status 1: the messages describe the completed charge.
            @Override
            public void onErrors(List<String> messages) {
                view.showItems(messages);
            }
        });
    }

    private void observeRemove() {
        removeService.setListener(new FriendRemoveListener() {
            @Override
            public void onStatus(int status) {
                handleStatus(status);
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onError(String message) {
                reportMessage(message);
            }

            @Override
            public void onFriendsUpdated(List<String> friends) {
                // The updated friends list is not used; its arrival means the removal succeeded.
                view.showSuccess();
            }
        });
    }

    private void observeCode() {
        codeService.setView(new ResendCodeListener() {
            @Override
            public void onStatus(int status) {
                handleStatus(status);
            }

            // The code was sent, so the screen asks for it.
            @Override
            public void showMessage(String message) {
                // The text that comes with the code is not passed on.
                view.onComplete();
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onError(String message) {
                reportMessage(message);
            }
        });
    }

    @Override
    public void setView(RegistrationView view) {
        // The view is stored first because every callback uses it.
        this.view = view;
        // The three observe calls bind different services, so their order among themselves does
        // not matter.
        observeCharge();
        observeRemove();
        observeCode();
    }

    @Override
    public void cancel() {
        // Only triggers the code resend; its answer comes back through the listener set in
        // observeCode.
        codeService.resendActiveCode();
    }

    @Override
    public void register(String walletId, String accountNumber, String amount, int accountType, String code) {
        // All five values reach the DW transaction unchanged, amount still as a string; the charge
        // result returns through onErrors.
        chargeService.sendDwTransaction(walletId, accountNumber, amount, accountType, code);
    }

    @Override
    public void sendCode(String accountNumber, int walletType) {
        // Removes the account from the book under walletType; showSuccess follows when
        // onFriendsUpdated arrives.
        removeService.removeFriend(accountNumber, walletType);
    }
}
