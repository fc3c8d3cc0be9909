/*
 * Callbacks a prepaid card purchase screen implements; the BuyVoucherContract presenter holds the
 * view given to setView and reports the outcome of cancel and submit through these methods.
 */
package mitt.WBank.ApplicationLayer.presenters.voucher.purchase;

import java.util.List;

/**
 * Receives the steps of a voucher purchase. Error codes are string resource ids.
 */
public interface BuyCardView {
    /**
     * The confirmation code was sent, so the code can now be entered.
     */
    void onConfirmationRequired();

    /**
     * The purchase went through; the messages hold the card details.
     */
    void onPurchaseCompleted(List<String> messages);

    /**
     * The session has ended.
     */
    void onConnectionFailed();

    void onServerErrors(List<String> messages);

    void onErrorCodes(List<Integer> errorCodes);
}
