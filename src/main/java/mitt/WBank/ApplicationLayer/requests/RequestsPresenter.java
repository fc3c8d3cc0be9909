/*
 * Contract for loading receipt methods and attaching the view that receives them.
 */
package mitt.WBank.ApplicationLayer.requests;

public interface RequestsPresenter {
    void load();
    void setView(RequestsView view);
}
