/*
 * Accepts an EditText whose trimmed text is 4 to 10 characters long inclusive, as a Saripaar quick
 * rule with a lazily created shared instance of priority 2; isValid casts to EditText and
 * delegates to validate.
 */
package mitt.WBank.ApplicationLayer.helpers.form;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;

public class PasswordLengthRule extends QuickRule {

    static PasswordLengthRule instance;

    public PasswordLengthRule(int priority) {
        super(priority);
    }

    public static PasswordLengthRule getInstance() {
        if (instance == null)
            instance = new PasswordLengthRule(2);
        return instance;
    }

    public boolean validate(EditText textView) {
        // Trimming first means "  abc  " counts as 3 and fails, while "abcd" passes and 11
        // characters fail.
        String text = textView.getText().toString().trim();
        return text.length() >= 4 && text.length() <= 10;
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
        return "كلمة المرور يجب أن يكون طولها ما بين 4 إلى 10 خانات";
    }
}
