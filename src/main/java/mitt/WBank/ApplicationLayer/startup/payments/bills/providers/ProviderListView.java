/*
 * Screen callbacks for the provider list: received providers and an empty result, plus the
 * inherited MessageListener callbacks.
 */
package mitt.WBank.ApplicationLayer.startup.payments.bills.providers;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;
import mitt.WBank.ApplicationLayer.model.Provider;

public interface ProviderListView extends MessageListener {

    void showProviders(List<Provider> providers);
    void onEmpty();

}
