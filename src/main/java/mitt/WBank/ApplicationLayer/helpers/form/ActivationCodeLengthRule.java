/*
 * Accepts an EditText whose text is exactly 6 characters long, as a Saripaar quick rule whose
 * shared instance is created once with priority 3 and reused; isValid casts its argument to
 * EditText and delegates to validate.
 */
package mitt.WBank.ApplicationLayer.helpers.form;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;

public class ActivationCodeLengthRule extends QuickRule {

    static ActivationCodeLengthRule instance;

    public ActivationCodeLengthRule(int priority) {
        super(priority);
    }

    public static ActivationCodeLengthRule getInstance() {
        if (instance == null)
            instance = new ActivationCodeLengthRule(3);
        return instance;
    }

    public boolean validate(EditText textView) {
        String password = textView.getText().toString();
        // Only length is checked and nothing is trimmed, so any six characters pass, including
        // letters or spaces, while 5 or 7 fail.
        return password.length() == 6;
    }

    @Override
    public boolean isValid(View view) {
        return validate((EditText) view);
    }

    @Override
    public boolean isValid(Object value) {
        return validate((EditText) value);
    }

    @Override
    public String getMessage(Context context) {
        return "يجب ان يكون رقم التفعيل من 6 ارقام";
    }
}
