/*
 * Tests sending a problem report from hub item 8. A text reaches the bank and is stored on the
 * customer, a blank text is refused on the screen, and an expired session sends the user to
 * sign-in with nothing stored. openProblemScreen adds the customer, signs in and checks the
 * screen, then returns the customer whose problems list the tests read.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.PresenationLayer.Activties.SignUpActivity;
import mitt.WBank.R;

/** Report a problem from the account hub. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class ProblemMessageTest {

    static final String MOBILE = "912345678";

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /** Text of the dialog shown last (SweetAlertDialog's content). */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null instead of throwing when no dialog exists or it has no content view;
        // callers compare a literal with equals, so a null result only fails the check.
        TextView text = dialog == null ? null : dialog.findViewById(R.id.content_text);
        return text == null ? null : String.valueOf(text.getText());
    }

    private Bank.Customer openProblemScreen() {
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.signIn(MOBILE, "123456");
        driver.tapHubItem(8);
        assertTrue(driver.fragmentIn(R.id.frame) instanceof SendProblemMessageFragment);
        return c;
    }

    @Test
    public void theBankRecordsTheReportedProblem() {
        Bank.Customer c = openProblemScreen();
        driver.type(R.id.send_message, "لا تظهر الحركات");
        driver.tap(R.id.send_message_button);
        // The expected reply ends with a space, and equals needs that space exactly.
        AppDriver.waitFor("the reply", () -> "لقد تم استلام طلبك شكرا ".equals(dialogText()));
        assertEquals(1, c.problems.size());
        assertEquals("لا تظهر الحركات", c.problems.get(0).text);
    }

    @Test
    public void aBlankMessageIsNotSentAndAStaleSessionSignsOut() {
        Bank.Customer c = openProblemScreen();
        // Text made only of spaces counts as blank, and the error is set on the field.
        driver.type(R.id.send_message, "   ");
        driver.tap(R.id.send_message_button);
        EditText message = driver.view(R.id.send_message);
        assertEquals("الرساله لا يحب تكون فارغة", String.valueOf(message.getError()));

        // The bank no longer knows the session (401): back to sign-in, nothing recorded.
        driver.bank.expireTokens(MOBILE);
        driver.type(R.id.send_message, "لا تظهر الحركات");
        driver.tap(R.id.send_message_button);
        assertEquals(SignUpActivity.class, driver.waitForNextScreen().getClass());
        // Nothing is stored when the bank refused the session.
        assertTrue(c.problems.isEmpty());
    }
}
