/*
 * Presenter contract of the prepaid card screen; the expected order is setView, then cancel to get
 * a code, then submit carrying that code.
 */
package mitt.WBank.ApplicationLayer.presenters.voucher.purchase;

/**
 * Purchase of a prepaid card: cancel asks for a confirmation code, submit buys the card with it.
 * Call setView first, because every result goes to that view.
 */
public interface BuyVoucherContract {

    void setView(BuyCardView view);

    /**
     * Sends a new confirmation code to the customer's phone.
     */
    void cancel();

    void submit(String providerId, String category, int accountType, String code);
}
