/*
 * Operations a password screen calls on its presenter: adding form rules to fields, submitting old
 * and new passwords, and attaching the view.
 */
package mitt.WBank.ApplicationLayer.c.i.password;

import android.widget.EditText;

public interface PasswordPresenterContract {

    void bindKeypad(EditText editText, int mode);

    void bindKeypadWithValue(EditText password, String value, int mode);

    void verifyPassword(String oldPassword, String password);

    void attachView(PasswordView view);
}
