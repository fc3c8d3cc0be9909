/*
 * Callback contract for the bill provider lookup: PinListener's callbacks plus the provider list.
 */
package mitt.WBank.ApplicationLayer.bills.providers;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Provider;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface ProvidersBillListener extends PinListener {
    void onProvidersReceived(List<Provider> providers);

}
