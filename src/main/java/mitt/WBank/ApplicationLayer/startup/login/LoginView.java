/*
 * Contract for phone-entry presenters: register length and pattern rules on fields, submit a phone
 * number, attach the result view.
 */
package mitt.WBank.ApplicationLayer.startup.login;

import android.widget.EditText;

public interface LoginView {

    void validateField(EditText field, int errorId);

    void validateFieldWith(EditText field, String condition, int error);

    void submitPhone(String phoneNumber);

    void attachView(ResultListView view);

}
