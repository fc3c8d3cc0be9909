/*
 * Contract for requesting an activation code, submitting it, and binding the view.
 */
package mitt.WBank.ApplicationLayer.startup.account.activation;

public interface ActivationPresenter {
    void sendActivationCode();
    void activate(String code);
    void attachView(ActivationView view);
}
