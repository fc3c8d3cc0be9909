/*
 * Screen contract that receives the currency list as DescribedAmount entries, alongside the status
 * and message calls inherited from PinListener.
 */
package mitt.WBank.ApplicationLayer.lists.currencies;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.DescribedAmount;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface CurrenciesView extends PinListener {
    void showCurrencies(List<DescribedAmount> rates);
}
