/*
 * Takes a new customer through activation against the test bank. The customer signs in on an
 * unactivated device, enters the SMS code from the bank's outbox, then chooses an app password.
 * The first test checks bank and device state afterwards, then signs in with the new password. The
 * second covers the resend timer, a refused code and the password field rules before activating.
 * toCodeScreen() is the shared start; it returns the bank's customer record, whose fields the
 * tests read after the app has changed them.
 */
package mitt.WBank.PresenationLayer.Activties;

import static mitt.WBank.PresenationLayer.Activties.SignInTest.MOBILE;
import static mitt.WBank.PresenationLayer.Activties.SignInTest.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import mitt.WBank.AppDriver;
import mitt.WBank.InfrastructureLayer.Managers.token.TokenStore;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.R;
import bankserver.Bank;

/** Activating the app on this device with the SMS code and a new app password. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class ActivationTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /** A new customer signs in on this device and lands on the SMS code screen. */
    private Bank.Customer toCodeScreen() {
        // A four-character password passes the sign-in form, which allows 4 to 10 characters.
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "1234", "علي سالم");
        driver.home();
        driver.tapBottomBar(3);
        driver.follow();
        // Because this device is not yet activated for the customer, sign-in leads to the code
        // screen instead of the account hub.
        assertEquals(VerifyActivationCodeActivity.class, driver.submitSignIn(MOBILE, "1234").getClass());
        return c;
    }

    @Test
    public void smsCodeAndAppPasswordActivateTheApp() {
        Bank.Customer customer = toCodeScreen();
        // Reads the code the bank actually sent, so the test does not depend on how codes are
        // generated.
        driver.type(R.id.pinView, driver.bank.outbox().lastCode(MOBILE));
        assertEquals(ActivateAccountActivity.class, driver.waitForNextScreen().getClass());

        driver.type(R.id.new_pin, "654321");
        driver.type(R.id.verify_new_pin, "654321");
        driver.tap(R.id.sign_up_button);
        assertEquals(SignUpActivity.class, driver.waitForNextScreen().getClass());
        assertEquals("تم تفعيل حسابك بنجاح", dialogText());

        // The bank took the new password and trusts this device; the app keeps its soft token
        // encrypted and counts itself activated.
        assertEquals("654321", customer.password);
        String softToken = customer.devices.get(AppDriver.DEVICE_ID).softToken;
        assertEquals(softToken, TokenStore.getToken(AppDriver.app()));
        assertNotEquals(softToken, PreferenceManager.getDefaultSharedPreferences(AppDriver.app()).getString("SoftToken", null));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(AppDriver.app()).getBoolean("Activation_State", false));

        assertEquals(AccountActivity.class, driver.submitSignIn(MOBILE, "654321").getClass());
    }

    @Test
    public void resendAfterTheTimerAWrongCodeAndThePasswordRules() {
        Bank.Customer customer = toCodeScreen();
        View resend = driver.view(R.id.resend);
        assertEquals(View.GONE, resend.getVisibility());
        // Advances the main looper by the code timer's full 60 s, after which the resend button
        // shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(View.VISIBLE, resend.getVisibility());
        assertEquals("انتهاء الوقت", ((TextView) driver.view(R.id.timerText)).getText().toString());

        // Resend sends a new code and hides the button for another 60 s.
        driver.tap(resend);
        AppDriver.waitFor("the new code", () -> "لقد تم ارسال رقم التحقق علي هاتفك بنجاح".equals(dialogText()));
        // Two entries: the code sent at sign-in and the resent one.
        assertEquals(2, driver.bank.outbox().entries().size());
        assertEquals(View.GONE, resend.getVisibility());

        // A wrong code: the bank's refusal shows on the code screen, which stays ...
        String sent = driver.bank.outbox().lastCode(MOBILE);
        // Types a code sure to differ from the one sent: if the sent code were 000000 it types
        // 111111, otherwise 000000.
        driver.type(R.id.pinView, sent.equals("000000") ? "111111" : "000000");
        AppDriver.waitFor("the refusal", () -> "رمز التفعيل غير صحيح".equals(dialogText()));
        // follow() still returns the code screen, so the refusal did not navigate away.
        assertEquals(VerifyActivationCodeActivity.class, driver.follow().getClass());

        // ... and the right code then leads on to the password screen ...
        driver.type(R.id.pinView, sent);
        // The resent code, read before the wrong attempt, is still accepted and opens the password
        // screen.
        assertEquals(ActivateAccountActivity.class, driver.waitForNextScreen().getClass());

        // ... where the app password must be 6 to 10 characters, confirmed by the same text.
        View button = driver.view(R.id.sign_up_button);
        // Five characters is one short of the 6 to 10 rule, so the field shows the length error.
        driver.type(R.id.new_pin, "12345");
        assertEquals("كلمة المرور يجب أن يكون طولها ما بين 6 إلى 10 خانات",
                String.valueOf(((EditText) driver.view(R.id.new_pin)).getError()));
        driver.type(R.id.verify_new_pin, "12345");
        // While the first field is still invalid, the confirmation reports a mismatch even though
        // both fields hold 12345.
        assertEquals("كلمة المرور غير مطابقة", String.valueOf(((EditText) driver.view(R.id.verify_new_pin)).getError()));
        driver.type(R.id.new_pin, "123456");
        // Correcting only the first field leaves the button disabled until the confirmation
        // matches it.
        assertFalse(button.isEnabled());
        driver.type(R.id.verify_new_pin, "123456");
        assertTrue(button.isEnabled());

        // ... which activates the app.
        driver.tap(button);
        assertEquals(SignUpActivity.class, driver.waitForNextScreen().getClass());
        assertEquals("123456", customer.password);
        // The bank records this device id as activated for the customer.
        assertTrue(customer.activatedOn(AppDriver.DEVICE_ID));
    }
}
