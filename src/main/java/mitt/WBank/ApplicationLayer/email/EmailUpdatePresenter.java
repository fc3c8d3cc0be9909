/*
 * Contract for attaching an email screen and requesting an email change.
 */
package mitt.WBank.ApplicationLayer.email;

public interface EmailUpdatePresenter {
    void changeEmail(String newEmail, String oldEmail, String code);
    void attachView(EmailUpdateView view);
}
