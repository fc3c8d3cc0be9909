/*
 * Rates source with no network call: the constructor registers a retry callback, refresh schedules
 * it with argument 2, and when it fires the current view receives a newly built list of two fixed
 * rates.
 */
package mitt.WBank.ApplicationLayer.exchange;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.DescribedAmount;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class ExchangeRatesProvider extends BasePresenter implements ExchangeRatesController {

    ExchangeRatesView view;
    DelayedRetrier retrier;

    public ExchangeRatesProvider(DelayedRetrier retrier) {
        this.retrier = retrier;
        bindDataSource();

    }

    private void bindDataSource() {
        retrier.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                // The view is read when the callback fires, so setView must come before the first
                // retry; setView here loads nothing by itself.
                view.showRates(buildRates());

            }
        });

    }

    // Fixed rates, not loaded from anywhere
    private List<DescribedAmount> buildRates() {
        // A new list with new entries is built on every call, dollar first and then euro, so no
        // two refreshes share objects.
        List<DescribedAmount> rates = new ArrayList<>();
        DescribedAmount dollar = new DescribedAmount();
        dollar.setDescription("Dollar");
        dollar.setCurrencyAmount("1.30");
        DescribedAmount euro = new DescribedAmount();
        euro.setDescription("EUR");
        euro.setCurrencyAmount("1.75");
        rates.add(dollar);
        rates.add(euro);
        return rates;
    }

    @Override
    public void refresh() {

        retrier.scheduleRetry(2);
    }

    @Override
    public void setView(ExchangeRatesView view) {
        this.view = view;
    }
}
