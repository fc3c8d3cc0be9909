package mitt.WBank.ApplicationLayer.controllers.transfer.registration;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;

/**
 * Receives the outcome of a wallet charge or a wallet removal. Messages and error codes come
 * through MessageListener.
 */
public interface RegistrationView extends MessageListener {
    /**
     * The removal went through.
     */
    void showSuccess();

    /**
     * The charge went through; items are the server's messages.
     */
    void showItems(List<String> items);

    /**
     * The confirmation code was sent, so the code can now be entered.
     */
    void onComplete();

    /**
     * The session has ended.
     */
    void onRetry();
}
