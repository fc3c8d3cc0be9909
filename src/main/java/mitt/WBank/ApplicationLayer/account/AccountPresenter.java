/*
 * Contract for an account form presenter: register field rules, submit a phone number, and attach
 * the view that receives results.
 */
package mitt.WBank.ApplicationLayer.account;

import android.widget.EditText;

public interface AccountPresenter {
    void validateField(EditText field, int numberOfCharacters);

    void validateFieldAgainst(EditText field, String numsOfProviders, int codesLength);

    void submitPhone(String phoneNumber);

    void attachView(AccountView view);
}
