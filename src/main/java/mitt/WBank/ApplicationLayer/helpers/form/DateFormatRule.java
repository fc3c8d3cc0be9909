/*
 * Accepts an EditText whose text parses with the yyyy-MM-dd pattern, as a Saripaar quick rule;
 * validate gets a fresh format from createFormat, and both isValid overloads cast to EditText and
 * delegate to it.
 */
package mitt.WBank.ApplicationLayer.helpers.form;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatRule extends QuickRule {

    static DateFormatRule instance;

    public DateFormatRule(int priority) {
        super(priority);
    }

    public static DateFormatRule getInstance() {
        if (instance == null)
            instance = new DateFormatRule(3);
        return instance;
    }

    /**
     * A new SimpleDateFormat per call means no instance is shared, since that class is not
     * thread-safe; it is lenient by default, so an out-of-range field such as month 13 rolls over
     * instead of failing.
     */
    public static DateFormat createFormat() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }

    public boolean validate(EditText textView) {
        DateFormat format = createFormat();
        Date parsedDate = null;
        String date = textView.getText().toString();
        // Empty text skips parsing and leaves parsedDate null, so it fails.
        if (!date.equals("")) {
            try {
                parsedDate = format.parse(date);
            } catch (ParseException e) {
                // Data incorreta
                parsedDate = null;
            }
        }
        return (parsedDate != null);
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
        return "يرجي التاكد من التاريخ المدخل";
    }
}
