/*
 * Feeds text fields to the sign-in form's validator one at a time and records what its listener
 * reports for each, in order. A pass is recorded as "ok" and a failure as its error messages
 * joined by "|". validator() must run first in each test, because it makes the shared layout the
 * activity's content. field() then adds every new field to that shown layout. Each test compares
 * the whole outcome list with one expected entry per field added.
 */
package mitt.WBank.ApplicationLayer.form;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sign-in form's rules: the mobile number pattern and the password length. */
@RunWith(RobolectricTestRunner.class)
public class FormValidatorTest {

    /**
     * One entry per listener callback, in call order; the assertions expect each add to produce
     * exactly one.
     */
    private final List<String> outcomes = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
    private final LinearLayout form = new LinearLayout(activity);

    private FormValidator validator() {
        activity.setContentView(form);
        FormValidator validator = new FormValidator(activity);
        validator.setListener(new FormValidationListener() {
            @Override
            public void onSuccess() {
                outcomes.add("ok");
            }

            @Override
            public void onFailure(List<String> errors) {
                // Several errors for one field would land here as a single entry, separated by
                // "|".
                outcomes.add(String.join("|", errors));
            }
        });
        return validator;
    }

    /** Saripaar checks only fields that are shown, as they are on the sign-in screen. */
    private EditText field(String text) {
        EditText field = new EditText(activity);
        field.setText(text);
        form.addView(field);
        return field;
    }

    @Test
    public void passwordLengthIsFourToTenAfterTrimming() {
        FormValidator validator = validator();
        validator.addNumericField(field("abc"));
        validator.addNumericField(field("abcd"));
        validator.addNumericField(field("abcdefghij"));
        validator.addNumericField(field("abcdefghijk"));
        // Trimmed, this is "abc", three characters, so it gets the same message as the first
        // field; the eleven-character field above fails the upper bound.
        validator.addNumericField(field("  abc  "));
        String tooShort = "كلمة المرور يجب أن يكون طولها ما بين 4 إلى 10 خانات";
        assertEquals(List.of(tooShort, "ok", "ok", tooShort, tooShort), outcomes);
    }

    @Test
    public void mobileNumberIsTwelveDigitsStartingWithOneOrTwo() {
        FormValidator validator = validator();
        validator.addPhoneField(field("100000000001"));
        validator.addPhoneField(field("212345678901"));
        validator.addPhoneField(field("312345678901"));
        validator.addPhoneField(field("10000000000"));
        // Fails though it has twelve characters, because one is a letter; the field before it has
        // only eleven digits, and the one starting with 3 fails on its first digit.
        validator.addPhoneField(field("1000000000a1"));
        String wrong = "يجب ان يبدا برقم 1 او 2 و يكون من 12 ارقام";
        assertEquals(List.of("ok", "ok", wrong, wrong, wrong), outcomes);
    }
}
