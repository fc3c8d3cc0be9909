/*
 * Interface for submitting a card number and expiry and for attaching a payment view.
 */
package mitt.WBank.ApplicationLayer.cardpayment;

public interface CardPaymentController {
    void submit(String cardNumber, String cardExpiry);
    void attachView(CardPaymentView cardPaymentView);
}
