/*
 * Answers loadProviders without a service. It schedules the DelayedRetrier with 2, and the
 * callback hands the view a one-item provider list. The callback is set only in attachView, so
 * attachView must come first.
 */
package mitt.WBank.ApplicationLayer.startup.payments.bills.providers;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.Provider;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

// Stand-in presenter that answers with fixed sample data.
public class ProviderListInteractor
        extends BasePresenter
        implements ProviderListPresenter {

    ProviderListView view;
    DelayedRetrier network;

    public ProviderListInteractor(DelayedRetrier network) {
        super();
        this.network = network;
    }


    private void fetchProviders() {

        network.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showProviders( buildProviders());
            }
        });

    }

    private List<Provider> buildProviders() {

        // A fresh list on every callback, holding one Provider with only its name set.
        List<Provider> providers = new ArrayList<Provider>();

        Provider p = new Provider();
        p.setProviderName("الشركة العامة للكهرباء");
        providers.add(p);

        return providers;

    }


    @Override
    public void loadProviders() {

        // The list reaches the view only through the callback set in fetchProviders.
        network.scheduleRetry(2);

    }

    @Override
    public void attachView(ProviderListView view) {

        this.view = view;
        fetchProviders();

    }

}
