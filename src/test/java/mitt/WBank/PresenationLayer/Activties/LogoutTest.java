/*
 * Checks both ways out of a signed-in session: the toolbar and drawer logout items, each confirmed
 * in a dialog, and the 90 s idle alarm. Signed out means the sign-in screen, no cached bearer
 * token and no pending logout alarm. Before firing the alarm, the test sets the process importance
 * the ActivityManager reports. In the foreground the app signs out at once. In the background it
 * stays on the hub and sets isInBackground, then signs out when the activity restarts.
 */
package mitt.WBank.PresenationLayer.Activties;

import static mitt.WBank.PresenationLayer.Activties.SignInTest.MOBILE;
import static mitt.WBank.PresenationLayer.Activties.SignInTest.dialogText;
import static mitt.WBank.PresenationLayer.Activties.SignInTest.logoutAlarmSet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import mitt.WBank.AppDriver;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.R;

/** Log out, by hand and after 90 s without touches. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class LogoutTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /** Confirms the logout question and follows to the next screen. */
    private Activity confirmLogout() {
        assertEquals("هل انت متاكد من تسجيل الخروج", dialogText());
        // The confirm button is looked up in the most recent dialog, which is the logout question
        // just checked.
        driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        return driver.follow();
    }

    private void assertSignedOut(Activity screen) {
        assertEquals(SignUpActivity.class, screen.getClass());
        assertNull(CachedBearerUpdater.token);
        // The idle alarm must no longer be scheduled once the customer is signed out.
        assertFalse(logoutAlarmSet());
    }

    @Test
    public void logOutFromTheToolbarAndFromTheDrawer() {
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        Activity hub = driver.signIn(MOBILE, "123456");
        shadowOf(hub).clickMenuItem(R.id.action_log_out);
        assertSignedOut(confirmLogout());

        // Signs in again from the sign-in screen left by the first logout.
        hub = driver.submitSignIn(MOBILE, "123456");
        assertEquals(AccountActivity.class, hub.getClass());
        NavigationView drawer = driver.view(R.id.navigation_view);
        // The drawer item with this id is the one that asks to log out.
        drawer.getMenu().performIdentifierAction(R.id.item_navigation_drawer_help_and_feedback, 0);
        AppDriver.idle();
        assertSignedOut(confirmLogout());
    }

    /** The app's process as the device reports it: in the foreground or not. */
    private static void appInForeground(boolean foreground) {
        // Replaces the device's process list with one entry for the app's package, pid 1, so that
        // entry is all the app can find about itself.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                AppDriver.app().getPackageName(), 1, new String[] {AppDriver.app().getPackageName()});
        info.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) AppDriver.app().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(info));
    }

    /** Fires the 90 s logout alarm. */
    private static void fireLogoutAlarm() {
        AlarmManager alarms = (AlarmManager) AppDriver.app().getSystemService(Context.ALARM_SERVICE);
        // Fires whichever alarm is scheduled next, relying on the logout alarm being that one.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        // Idles the main looper so whatever the alarm started has run before the caller checks the
        // screen.
        AppDriver.idle();
    }

    @Test
    public void idleLogoutInTheForegroundAndInTheBackground() {
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.signIn(MOBILE, "123456");
        appInForeground(true);
        fireLogoutAlarm();
        assertSignedOut(driver.follow());

        Activity hub = driver.submitSignIn(MOBILE, "123456");
        appInForeground(false);
        fireLogoutAlarm();
        // In the background the alarm leaves the hub in front and only records the flag.
        assertEquals(hub, driver.follow());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(AppDriver.app()).getBoolean("isInBackground", false));

        // Back in front: the screen returns to sign-in.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(hub);
        assertSignedOut(driver.follow());
        // The flag is cleared once the restart has signed the customer out.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(AppDriver.app()).getBoolean("isInBackground", false));
    }
}
