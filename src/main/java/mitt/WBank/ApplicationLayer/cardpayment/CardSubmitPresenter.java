/*
 * Answers a payment submit with fixed card details delivered through a DelayedRetrier callback.
 * attachView stores the view and registers the callback. submit schedules the retrier with 2 and
 * ignores the entered number and expiry.
 */
package mitt.WBank.ApplicationLayer.cardpayment;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class CardSubmitPresenter extends BasePresenter implements CardPaymentController {
    CardPaymentView view;
    DelayedRetrier repository;

    public CardSubmitPresenter(DelayedRetrier repository)
    {
        this.repository = repository;
    }

    private void loadDefaultCard()
    {
        repository.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showCardDetails("سامر حداد", "1000");
            }
        });
    }


    @Override
    public void submit(String cardNumber, String cardExpiry) {
        // Call attachView first, because the callback that reads view is registered only there.
        repository.scheduleRetry(2);
    }

    @Override
    public void attachView(CardPaymentView cardPaymentView) {
        view = cardPaymentView;
        loadDefaultCard();
    }
}
