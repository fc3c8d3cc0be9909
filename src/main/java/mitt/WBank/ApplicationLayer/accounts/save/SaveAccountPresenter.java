/*
 * Contract for attaching the view that is told whether a save succeeded.
 */
package mitt.WBank.ApplicationLayer.accounts.save;

public interface SaveAccountPresenter {


    void setView(SaveAccountView view);
}
