/*
 * Accepts an EditText whose trimmed text is 6 to 10 characters long inclusive, as a Saripaar quick
 * rule with a lazily created shared instance of priority 2; isValid casts to EditText and
 * delegates to validate.
 */
package mitt.WBank.ApplicationLayer.helpers.form;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;

public class StrongPasswordLengthRule extends QuickRule {

    static StrongPasswordLengthRule instance;

    public StrongPasswordLengthRule(int priority) {
        super(priority);
    }

    public static StrongPasswordLengthRule getInstance() {
        if (instance == null)
            instance = new StrongPasswordLengthRule(2);
        return instance;
    }

    public boolean validate(EditText textView) {
        String text = textView.getText().toString().trim();
        // Surrounding spaces are trimmed before counting, so "  abcde " counts as 5 and fails,
        // while "abcdef" passes.
        return text.length() >= 6 && text.length() <= 10;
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
        return "كلمة المرور يجب أن يكون طولها ما بين 6 إلى 10 خانات";
    }
}
