/*
 * Calls a products screen makes: attach a view, load a provider's page.
 */
package mitt.WBank.ApplicationLayer.offers;

public interface ProductsPresenterContract {

    void loadProducts(String providerId, int pageIndex);
    void setView(ProductsView view);
}
