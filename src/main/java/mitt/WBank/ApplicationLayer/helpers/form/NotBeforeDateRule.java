/*
 * Accepts an EditText whose yyyy-MM-dd date falls on or after a reference date kept in a static
 * field; getInstance(date) overwrites that field on every call, so the single shared instance
 * compares against the most recently supplied reference.
 */
package mitt.WBank.ApplicationLayer.helpers.form;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NotBeforeDateRule extends QuickRule {

    static NotBeforeDateRule instance;

    /**
     * Shared by every use of the instance; it stays null until getInstance is first called, and
     * validate then throws NullPointerException.
     */
    static String referenceDate;

    public NotBeforeDateRule(int priority) {
        super(priority);
    }

    public static NotBeforeDateRule getInstance(String date) {
        referenceDate = date;

        if(instance == null)
            instance = new NotBeforeDateRule(3);
        return instance;
    }

    /**
     * Returns null for unparseable text after printing the stack trace, and validate treats that
     * as failure.
     */
    private Date parseDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date parsedDate = null;
        try {
            parsedDate = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate;
    }

    public boolean validate(EditText textView) {
        String date = textView.getText().toString();
        // Both strings must be non-empty and parse; parsed dates fall at midnight, so the same day
        // compares 0 and passes while one day earlier compares negative and fails, the two
        // compareTo tests together meaning at least 0.
        return (
                !date.equals("")
                        &&
                !referenceDate.equals("")
                        &&
                parseDate(date) != null && parseDate(referenceDate) != null
                        &&
                (parseDate(date.toString()).compareTo(parseDate(referenceDate.toString())) > 0
                        ||
                parseDate(date.toString()).compareTo(parseDate(referenceDate.toString())) == 0));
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
        return "يجب ان يكون اكبر او يساوى تاريخ البدا";
    }

}
