/*
 * Interface for starting a service limits load and attaching a payment view.
 */
package mitt.WBank.ApplicationLayer.payment;

public interface PaymentController {
    void start();
    void attachView(PaymentView view);
}
