/*
 * WalletBookPresenter and PaymentConfirmPresenter call showMessage and then onSuccess for an add,
 * onItemsSelected for server text and onIndicesSelected for error codes.
 */
package mitt.WBank.ApplicationLayer.presenters.payment.friends.add;

import java.util.List;

/**
 * Receives the steps of adding a friend account. Indices are string resource ids.
 */
public interface PaymentView {
    /**
     * The friend was added.
     */
    void onSuccess();

    /**
     * The account holder's name, to be confirmed before adding.
     */
    void showMessage(String message);

    /**
     * The session has ended.
     */
    void onFailure();

    void onItemsSelected(List<String> messages);

    void onIndicesSelected(List<Integer> codes);
}
