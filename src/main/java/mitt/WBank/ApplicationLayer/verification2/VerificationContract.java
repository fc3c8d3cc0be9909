/*
 * Presenter side of code verification: request, verify and bind view.
 */
package mitt.WBank.ApplicationLayer.verification2;

public interface VerificationContract {

    void requestCode();
    void verify(String email, String code);

    void attachView(VerificationView view);
}
