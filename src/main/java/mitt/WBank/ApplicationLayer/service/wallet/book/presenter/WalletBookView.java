package mitt.WBank.ApplicationLayer.service.wallet.book.presenter;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;

/**
 * Receives the steps of adding a wallet to the book. Messages and error codes come through
 * MessageListener.
 */
public interface WalletBookView extends MessageListener {
    /**
     * The wallet was added.
     */
    void onVerified();

    /**
     * The wallet holder's name, to be confirmed before adding.
     */
    void showMessage(String message);

    /**
     * Input errors; field is 1 for the wallet number and any other value for the national id.
     */
    void showBooks(List<String> errors, int field);

    /**
     * The session has ended.
     */
    void showTimeout();
}
