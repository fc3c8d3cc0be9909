/*
 * Contract for a presenter that is given an OtpView and asked to load.
 */
package mitt.WBank.ApplicationLayer.activation;

public interface OtpPresenter {
    void load();
    void attachView(OtpView view);
}
