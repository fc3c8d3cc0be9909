/*
 * Checks an EditText's text against an account-number pattern as a Saripaar quick rule; both
 * isValid overloads cast their argument to EditText and delegate to validate.
 */
package mitt.WBank.ApplicationLayer.helpers.form;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;

import java.util.regex.Pattern;

public class AccountNumberRule extends QuickRule {

    static AccountNumberRule instance;

    public AccountNumberRule(int priority) {
        super(priority);
    }

    public static AccountNumberRule getInstance() {
        if (instance == null)
            instance = new AccountNumberRule(1);
        return instance;
    }

    public boolean validate(EditText textView) {
        // Pattern.matches needs the whole text to match: one character from the class [2,1], then
        // exactly 11 digits, so 212345678901 passes and any 11-character entry fails.
        return Pattern.matches("[2,1]{1}[0-9]{11}", textView.getText().toString());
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
        return "يجب ان يبدا برقم 1 او 2 و يكون من 12 ارقام";
    }
}
