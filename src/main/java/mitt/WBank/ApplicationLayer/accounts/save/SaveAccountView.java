/*
 * Callbacks that report the outcome of a save, either success or error.
 */
package mitt.WBank.ApplicationLayer.accounts.save;

public interface SaveAccountView {

    void showSuccess();

    void showError();
}
