/*
 * Simulates payment submission locally: submitPayment schedules the DelayedRetrier, and the
 * callback registered in attachView reports success to the view when the retry fires. No outcome
 * other than success is produced, and attachView must precede submitPayment so the callback and
 * view are set.
 */
package mitt.WBank.ApplicationLayer.presenter.payment;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class LocalPaymentPresenter extends BasePresenter implements PaymentPresenter {
    PaymentView view;
    DelayedRetrier store;

    public LocalPaymentPresenter(DelayedRetrier store) {
        this.store = store;
    }

    private void observeStore() {
        store.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showSuccess();
            }
        });
    }

    @Override
    public void submitPayment(String commec, String gov, int amount) {
        store.scheduleRetry(2);
    }

    @Override
    public void attachView(PaymentView view) {
        this.view = view;
        observeStore();
    }
}
