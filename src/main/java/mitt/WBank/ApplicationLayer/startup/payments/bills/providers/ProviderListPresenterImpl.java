/*
 * Forwards loadProviders to ProvidersBillService and relays its answers to the view. A provider
 * list goes to showProviders and status 3 to onEmpty. Statuses 2 and 0 each become one server or
 * connection error code, and errors and message lists go to onMessages. The listener is registered
 * in attachView, which must precede loading.
 */
package mitt.WBank.ApplicationLayer.startup.payments.bills.providers;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.bills.providers.ProvidersBillListener;
import mitt.WBank.ApplicationLayer.bills.providers.ProvidersBillService;
import mitt.WBank.ApplicationLayer.model.Provider;
import mitt.WBank.R;

public class ProviderListPresenterImpl
    extends BasePresenter
    implements ProviderListPresenter {

    ProviderListView view;
    ProvidersBillService providerService;


    public ProviderListPresenterImpl(ProvidersBillService providerService) {
        super();
        this.providerService = providerService;
    }


    private void observeProviders() {
        // Each attachView call sets a new listener on the service.
        providerService.setListener(new ProvidersBillListener() {

            @Override
            public void onStatus(int status) {
                if (status == 2) {
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.onErrorCodes(errorCodes);

                } else if (status == 0) {
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.onErrorCodes(errorCodes);
                } else if (status == 3) {
                    // Here status 3 means no providers, while the bill presenters treat 3 as
                    // payment done.
                    view.onEmpty();
                }
            }

            @Override
            public void onMessages(List<String> action) {
                view.onMessages(action);

            }

            @Override
            public void onError(String error) {
                // The single error string is wrapped into the inherited message list, so the view
                // gets it through the same onMessages call as a list.
                resetLists();
                addMessage(error);
                view.onMessages(messages);
            }

            @Override
            public void onProvidersReceived(List<Provider> providers) {
                view.showProviders(providers);
            }
        });


    }


    @Override
    public void loadProviders() {
        // Results come back only through the listener set in attachView.
        providerService.fetchProviders();
    }

    @Override
    public void attachView(ProviderListView view) {
        this.view = view;
        observeProviders();

    }

}
