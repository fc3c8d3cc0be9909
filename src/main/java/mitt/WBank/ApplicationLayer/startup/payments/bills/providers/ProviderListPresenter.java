/*
 * Contract for loading bill providers and binding the view that shows them.
 */
package mitt.WBank.ApplicationLayer.startup.payments.bills.providers;

public interface ProviderListPresenter {

    void loadProviders();
    void attachView(ProviderListView view);

}
