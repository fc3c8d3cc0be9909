/*
 * Accepts an EditText holding a number of at least 7, as a Saripaar quick rule with a lazily
 * created shared instance of priority 2.
 */
package mitt.WBank.ApplicationLayer.helpers.form;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;

public class InvoiceAmountRule extends QuickRule {

    static InvoiceAmountRule instance;

    public InvoiceAmountRule(int priority) {
        super(priority);
    }

    public static InvoiceAmountRule getInstance() {
        if (instance == null)
            instance = new InvoiceAmountRule(2);
        return instance;
    }

    public boolean validate(EditText textView) {
        String str = textView.getText().toString().trim();
        try {
            // The trimmed text is parsed as a double: "7" and " 12.5 " pass, "6.99" fails, and
            // empty text fails before parsing is tried.
            return !str.isEmpty() && Double.parseDouble(str) >= 7;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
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
        return "قيمة الفاتورة يجب تكون اكبر من 10 دينار";
    }
}
