/*
 * Presenter contract: attach a PaymentView, then submit a payment with an amount.
 */
package mitt.WBank.ApplicationLayer.presenter.payment;

public interface PaymentPresenter {
    void submitPayment(String commec, String gov, int amount);

    void attachView(PaymentView view);
}
