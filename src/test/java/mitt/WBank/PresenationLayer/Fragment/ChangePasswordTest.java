/*
 * Changes the app password from the account hub. The tests reuse the customer number and dialog
 * reader of ProblemMessageTest. openChangePassword signs in and opens hub item 9, and fill types
 * the old password, the new one and its confirmation. The fields are checked as they are typed,
 * and the button is enabled only when they pass. A wrong old password is caught before any
 * request. The bank's answer, success or refusal, always lands on the sign-in screen, and the
 * tests read the bank's stored password to see whether it changed.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static mitt.WBank.PresenationLayer.Fragment.ProblemMessageTest.MOBILE;
import static mitt.WBank.PresenationLayer.Fragment.ProblemMessageTest.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.PresenationLayer.Activties.AccountActivity;
import mitt.WBank.PresenationLayer.Activties.SignUpActivity;
import mitt.WBank.R;

/** Change the app password from the account hub. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class ChangePasswordTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    private Bank.Customer openChangePassword() {
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.signIn(MOBILE, "123456");
        // Hub item 9 must open the change-password fragment, which is asserted at once.
        driver.tapHubItem(9);
        assertTrue(driver.fragmentIn(R.id.frame) instanceof ChangePasswordFragment);
        return c;
    }

    private void fill(String old, String password, String confirm) {
        driver.type(R.id.verify_old_pin, old);
        driver.type(R.id.new_pin, password);
        driver.type(R.id.verify_new_pin, confirm);
    }

    @Test
    public void theNewPasswordSignsIn() {
        Bank.Customer c = openChangePassword();
        fill("123456", "654321", "654321");
        driver.tap(R.id.change_pass_button);
        // A successful change signs the user out, so the success message is read on the sign-in
        // screen.
        assertEquals(SignUpActivity.class, driver.waitForNextScreen().getClass());
        assertEquals("لقد تم تغيير كلمة المرور بنجاح", dialogText());
        assertEquals("654321", c.password);

        // Signing in with the new password reaching the account screen shows that the bank really
        // accepted it.
        assertEquals(AccountActivity.class, driver.submitSignIn(MOBILE, "654321").getClass());
    }

    @Test
    public void theFieldsAndTheOldPasswordAreChecked() {
        Bank.Customer c = openChangePassword();
        EditText password = driver.view(R.id.new_pin);
        EditText confirm = driver.view(R.id.verify_new_pin);

        // No tap is needed here, because the errors appear as the fields are filled. Five
        // characters is below the range of 6 to 10, and a confirmation one digit off is reported
        // as not matching.
        fill("123456", "12345", "12345");
        assertEquals("كلمة المرور يجب أن يكون طولها ما بين 6 إلى 10 خانات", String.valueOf(password.getError()));
        fill("123456", "654321", "654320");
        assertEquals("كلمة المرور غير مطابقة", String.valueOf(confirm.getError()));
        assertFalse(driver.view(R.id.change_pass_button).isEnabled());

        // A wrong old password stops on the device: the bank keeps the password.
        fill("111111", "654321", "654321");
        // All three fields are now well formed, so the button enables. The old password is still
        // wrong, and that is caught on the device.
        assertTrue(driver.view(R.id.change_pass_button).isEnabled());
        driver.tap(R.id.change_pass_button);
        assertEquals(driver.current().getString(R.string.password_faild), dialogText());
        assertEquals("123456", c.password);

        // The bank's refusal is shown on the sign-in screen, as a success would be.
        fill("123456", "123456", "123456");
        // The new password equals the current one, so only the bank can refuse it. The refusal
        // still moves to sign-in and leaves the stored password unchanged.
        driver.tap(R.id.change_pass_button);
        assertEquals(SignUpActivity.class, driver.waitForNextScreen().getClass());
        assertEquals("كلمة المرور الجديدة مطابقة للحالية", dialogText());
        assertEquals("123456", c.password);
    }
}
