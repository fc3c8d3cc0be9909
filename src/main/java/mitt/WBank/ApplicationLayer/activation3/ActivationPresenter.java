/*
 * Contract a screen uses to attach itself and submit an entered code.
 */
package mitt.WBank.ApplicationLayer.activation3;

public interface ActivationPresenter {
    void submitCode(String code);

    void attachView(ActivationView view);
}
