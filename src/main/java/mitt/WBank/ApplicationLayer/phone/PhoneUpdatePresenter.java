/*
 * Contract for a phone-change screen: request a code, confirm it, and attach the view.
 */
package mitt.WBank.ApplicationLayer.phone;

public interface PhoneUpdatePresenter {
    void changePhone(String code, String phone);
    void verifyContact(String phone, String code);
    void attachView(PhoneUpdateView view);
}
