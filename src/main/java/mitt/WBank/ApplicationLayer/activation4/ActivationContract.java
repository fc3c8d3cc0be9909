/*
 * Presenter side of activation: takes a code and binds the view.
 */
package mitt.WBank.ApplicationLayer.activation4;

public interface ActivationContract {

    void activate(String code);

    void attachView(ActivationView view);
}
