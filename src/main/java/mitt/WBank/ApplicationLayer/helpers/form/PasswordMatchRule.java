/*
 * Accepts an EditText whose trimmed text equals a stored expected password and is 6 to 10
 * characters; getInstance(expected) overwrites the static expected value on each call, so the
 * single instance checks against the latest one.
 */
package mitt.WBank.ApplicationLayer.helpers.form;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;

public class PasswordMatchRule extends QuickRule {

    static PasswordMatchRule instance;

    static String expectedPassword;

    public PasswordMatchRule(int priority) {
        super(priority);
    }

    public static PasswordMatchRule getInstance(String expected) {
        if (instance == null)
            instance = new PasswordMatchRule(1);

        expectedPassword = expected;
        return instance;
    }

    public boolean validate(EditText textView) {
        String text = textView.getText().toString().trim();
        // Only the entered text is trimmed, so the expected value must equal it exactly; a null
        // expected never matches.
        return text.equals(expectedPassword) && text.length() >= 6 && text.length() <= 10;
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
        return "كلمة المرور غير مطابقة";
    }
}
