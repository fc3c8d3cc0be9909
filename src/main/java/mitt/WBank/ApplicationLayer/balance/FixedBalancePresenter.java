/*
 * Balance source that makes no request: the constructor registers a callback on the delayed
 * retrier, submitTransfer schedules it with argument 1, and when it fires the view from setView
 * gets one constant balance string.
 */
package mitt.WBank.ApplicationLayer.balance;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class FixedBalancePresenter extends BasePresenter implements BalancePresenter {
    BalanceView balanceService;
    DelayedRetrier balanceService2;

    public FixedBalancePresenter(DelayedRetrier retrier) {
        this.balanceService2 = retrier;
        loadBalance();

    }

    private void loadBalance() {
        // Always reports the same fixed balance
        balanceService2.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                balanceService.showBalance("100,000,000.000");
            }
        });

    }

    @Override
    public void submitTransfer(String accountId, String meter) {
        // Both arguments are ignored, so every submission produces the same balance once the
        // retrier calls back, as long as setView ran first.
        balanceService2.scheduleRetry(1);

    }

    @Override
    public void setView(BalanceView transferView) {
        this.balanceService = transferView;
    }
}
