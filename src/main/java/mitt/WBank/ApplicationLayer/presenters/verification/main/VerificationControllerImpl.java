/*
 * cancel asks codeService to resend the active code, and onConfirmationRequired then tells the
 * screen to ask for it. submit sends the provider, category, account type and entered code as one
 * BV transaction, and its result arrives through onErrors as the purchase messages. Both listeners
 * share handleStatus, so a failure looks the same at either step, and server texts from both steps
 * go to onServerErrors. setView must come first, because the listeners read the view field when
 * they fire.
 */
package mitt.WBank.ApplicationLayer.presenters.verification.main;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodeListener;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.presenters.voucher.purchase.BuyCardView;
import mitt.WBank.ApplicationLayer.request.bv.BvTransactionController;
import mitt.WBank.ApplicationLayer.request.bv.BvTransactionListener;
import mitt.WBank.R;

/**
 * Buys a prepaid card in two steps: the resend-code service texts a confirmation code, then the
 * BV transaction carries the chosen provider, card value and that code. Both listeners are set in
 * setView.
 */
public class VerificationControllerImpl extends BasePresenter implements VerificationController {

    /**
     * Receives every callback of both services; it stays null until setView.
     */
    BuyCardView view;
    BvTransactionController transactionService;
    ResendCodePresenter codeService;

    public VerificationControllerImpl(BvTransactionController transactionService, ResendCodePresenter codeService) {
        this.transactionService = transactionService;
        this.codeService = codeService;
    }

    /**
     * Status 0 is a connection failure, 2 a server failure and 3 a refused token; any other value
     * is ignored.
     */
    private void handleStatus(int status) {
        // For example, status 0 sends a one-entry list with the connection-failure resource id,
        // while status 1 matches no case and is ignored.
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
                // A refused token skips the code list; the view handles it through
                // onConnectionFailed.
                view.onConnectionFailed();
                break;
        }
    }

    private void observeTransaction() {
        transactionService.setListener(new BvTransactionListener() {
            @Override
            public void onStatus(int status) {
                handleStatus(status);
            }

            @Override
            public void onMessages(List<String> messages) {
                // Server message lists go through unchanged; only single error strings are
                // repackaged.
                view.onServerErrors(messages);
            }

            @Override
            public void onError(String message) {
                // The single error string is placed in the shared messages list, so onServerErrors
                // always receives a list.
                resetLists();
                addMessage(message);
                view.onServerErrors(messages);
            }

            // Status 1: the messages describe the card that was bought.
            @Override
            public void onErrors(List<String> messages) {
                view.onPurchaseCompleted(messages);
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
                // The text of the code message is dropped; only the request for the code reaches
                // the view.
                view.onConfirmationRequired();
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onServerErrors(messages);
            }

            @Override
            public void onError(String message) {
                resetLists();
                addMessage(message);
                view.onServerErrors(messages);
            }
        });
    }

    @Override
    public void setView(BuyCardView view) {
        // The view is stored first because every callback uses it.
        this.view = view;
        observeTransaction();
        // The two observe calls bind different services, so their order does not matter.
        observeCode();
    }

    @Override
    public void cancel() {
        // Only triggers the code resend; its answer comes back through the listener set in
        // observeCode.
        codeService.resendActiveCode();
    }

    @Override
    public void submit(String providerId, String category, int accountType, String code) {
        // All four values are passed on unchanged; for example, submit("p1", "5000", 1, "1234")
        // sends exactly those, and the result returns through the transaction listener.
        transactionService.sendBvTransaction(providerId, category, accountType, code);
    }
}
