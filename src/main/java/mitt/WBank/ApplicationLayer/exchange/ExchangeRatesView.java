/*
 * Receives exchange-rate results: a loading signal and a list of described amounts, plus the
 * inherited message callbacks.
 */
package mitt.WBank.ApplicationLayer.exchange;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.DescribedAmount;

public interface ExchangeRatesView extends MessageListener {
    void showLoading();
    void showRates(List<DescribedAmount> rates);

}
