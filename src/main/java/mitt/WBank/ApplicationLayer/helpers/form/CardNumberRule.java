/*
 * Accepts an EditText whose text is 14 or 16 characters long, as a Saripaar quick rule with a
 * lazily created shared instance of priority 1; isValid casts to EditText and delegates to
 * validate.
 */
package mitt.WBank.ApplicationLayer.helpers.form;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;

public class CardNumberRule extends QuickRule {

    static CardNumberRule instance;

    public CardNumberRule(int priority) {
        super(priority);
    }

    public static CardNumberRule getInstance() {
        if (instance == null)
            instance = new CardNumberRule(1);
        return instance;
    }

    public boolean validate(EditText textView) {
        String password = textView.getText().toString();
        // Length alone decides: the text is not trimmed and its characters aren't checked, so a
        // 15-character entry fails while any 16 characters pass.
        return password.length() == 16 || password.length() == 14;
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
        return "يجب ان يكون رقم التفعيل من 14 او 16 ارقام";
    }
}
