/*
 * Covers signing in from the home screen through the sign-in form. dialogText reads the latest
 * dialog's content text, and logoutAlarmSet scans the shadow AlarmManager for an alarm whose
 * PendingIntent targets NotificationReceiver. The tests check the session state after a successful
 * sign-in, the form checks that stop a request before any bank call, and then a missing Play
 * services, a wrong password and a stale device session. The teardown resets the static
 * PlayServicesOnDevice.result so one test's setting cannot reach the next.
 */
package mitt.WBank.PresenationLayer.Activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import mitt.WBank.AppDriver;
import mitt.WBank.ApplicationLayer.Managers.Logout.NotificationReceiver;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.PresenationLayer.Fragment.TypeAccountsFragement;
import mitt.WBank.R;

/** Sign in from the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class SignInTest {

    /**
     * Other tests in this package import this mobile number.
     */
    static final String MOBILE = "912345678";

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        PlayServicesOnDevice.result = ConnectionResult.SUCCESS;
        driver.stop();
    }

    /** Text of the dialog shown last (SweetAlertDialog's content). */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown; a dialog without content_text would throw.
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.content_text)).getText().toString();
    }

    /** True when the 90 s logout alarm (NotificationReceiver) is set. */
    static boolean logoutAlarmSet() {
        AlarmManager alarms = (AlarmManager) AppDriver.app().getSystemService(Context.ALARM_SERVICE);
        // Alarms without a PendingIntent have a null operation and are skipped before the target
        // class is read.
        return shadowOf(alarms).getScheduledAlarms().stream().anyMatch(a -> a.operation != null
                && NotificationReceiver.class.getName().equals(
                        shadowOf(a.operation).getSavedIntent().getComponent().getClassName()));
    }

    @Test
    public void signInOpensTheAccountHub() {
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.signIn(MOBILE, "123456");

        // After sign-in the main frame hosts the account-type fragment.
        assertTrue(driver.fragmentIn(R.id.frame) instanceof TypeAccountsFragement);
        assertEquals("علي سالم", AppConfig.session.getName());
        assertEquals(driver.bank.customer(MOBILE).current.number, AppConfig.session.getAccountNumber());
        // The cached bearer token is looked up at the bank and must be a USER token.
        assertEquals("USER", driver.bank.token(CachedBearerUpdater.token).kind.name());
        assertTrue(logoutAlarmSet());
    }

    @Test
    public void theFormIsCheckedBeforeTheBankIsAsked() {
        driver.home();
        driver.tapBottomBar(3);
        assertEquals(SignUpActivity.class, driver.follow().getClass());

        // Each case holds the mobile, the password and the expected error.
        String[][] cases = {
                {"", "1234", "الرجاء إدخال جميع البيانات المطلوبة"},
                {"931234567", "1234", "رقم الهاتف الذي أدخلته غير صحيح ، الرجاء إعادة المحاولة"},
                {"91234567", "1234", "رقم الهاتف الذي أدخلته غير صحيح ، الرجاء إعادة المحاولة"},
                {MOBILE, "123", "كلمة المرور يجب أن يكون طولها ما بين 4 إلى 10 خانات"},
                {MOBILE, "12345678901", "كلمة المرور يجب أن يكون طولها ما بين 4 إلى 10 خانات"},
        };
        for (String[] c : cases) {
            driver.type(R.id.user_name, c[0]);
            driver.type(R.id.password, c[1]);
            ((EditText) driver.view(R.id.user_name)).setError(null);
            ((EditText) driver.view(R.id.password)).setError(null);
            driver.tap(R.id.loginBtn);
            // Messages starting with "كلمة" belong to the password field; all others to the mobile
            // field.
            EditText wrong = driver.view(c[2].startsWith("كلمة") ? R.id.password : R.id.user_name);
            // String.valueOf turns a null error into "null", so a missing error fails with a
            // message instead of throwing.
            assertTrue(c[0] + "/" + c[1] + ": " + wrong.getError(), String.valueOf(wrong.getError()).contains(c[2]));
        }
        // None of them reached the bank: the device never opened a session.
        assertNull(driver.bank.device(AppDriver.DEVICE_ID));
    }

    @Test
    public void refusalsAndAStaleDeviceSession() {
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.home();
        driver.tapBottomBar(3);
        driver.follow();

        // Without Play services the install dialog shows and the bank is not asked.
        PlayServicesOnDevice.result = ConnectionResult.SERVICE_MISSING;
        driver.type(R.id.user_name, MOBILE);
        driver.type(R.id.password, "123456");
        driver.tap(R.id.loginBtn);
        // The dialog shows and no device session exists, so the bank was never asked.
        assertEquals("يرجي تحميل Google Play Service حتي تتمكن من استخدام التطبيق", dialogText());
        assertNull(driver.bank.device(AppDriver.DEVICE_ID));
        // Restored before the next step so the wrong password actually reaches the bank.
        PlayServicesOnDevice.result = ConnectionResult.SUCCESS;

        // A wrong password: the bank's refusal is shown and the screen stays.
        driver.type(R.id.password, "654321");
        driver.tap(R.id.loginBtn);
        AppDriver.waitFor("the refusal", () -> "رقم الهاتف أو كلمة المرور غير صحيحة".equals(dialogText()));
        assertEquals(SignUpActivity.class, driver.follow().getClass());

        // The device session went stale (401): the app opens a new one and signs in.
        driver.bank.expireDeviceSession(AppDriver.DEVICE_ID);
        // The stale token is kept to prove a new session replaced it.
        String stale = driver.bank.device(AppDriver.DEVICE_ID).sessionToken;
        // With the right password, sign-in continues to the activation-code screen.
        assertEquals(VerifyActivationCodeActivity.class, driver.submitSignIn(MOBILE, "123456").getClass());
        assertNotEquals(stale, driver.bank.device(AppDriver.DEVICE_ID).sessionToken);
        // The bank queued at least one outgoing entry during this sign-in.
        assertFalse(driver.bank.outbox().entries().isEmpty());
    }
}
