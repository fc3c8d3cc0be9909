/*
 * Drives the app end to end with both production checks shadowed to false. It signs in from the
 * home screen's bottom bar, goes through first-time activation, signs in again, then opens the
 * balance from the hub. The base package is instrumented because Robolectric applies shadows only
 * to instrumented classes, and both shadowed classes live there. The final assertion checks that
 * the recorded server saw no calls at all. The driver is stopped after each test.
 */
package mitt.WBank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import mitt.WBank.PresenationLayer.Activties.AccountActivity;
import mitt.WBank.PresenationLayer.Activties.ActivateAccountActivity;
import mitt.WBank.PresenationLayer.Activties.SignUpActivity;
import mitt.WBank.PresenationLayer.Activties.VerifyActivationCodeActivity;
import mitt.WBank.PresenationLayer.Dialogs.BalanceDialog;

/** With R.bool.isRealProducation false, sign-in and the balance run on the local graphs' data. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesOnDevice.class, LocalBuild.Screens.class, LocalBuild.Fragments.class},
        instrumentedPackages = {"mitt.WBank.PresenationLayer.base"})
public class LocalGraphTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void signInThenBalanceOnLocalData() {
        driver.home();
        driver.tapBottomBar(3);
        assertEquals(SignUpActivity.class, driver.follow().getClass());
        // The first sign-in on the device leads to its activation, then back to sign-in.
        assertEquals(VerifyActivationCodeActivity.class, driver.submitSignIn("912345678", "123456").getClass());
        // The local graphs accept this fixed code rather than one sent by the bank.
        driver.type(R.id.pinView, "123456");
        assertEquals(ActivateAccountActivity.class, driver.waitForNextScreen().getClass());
        driver.type(R.id.new_pin, "123456");
        driver.type(R.id.verify_new_pin, "123456");
        driver.tap(R.id.sign_up_button);
        assertEquals(SignUpActivity.class, driver.waitForNextScreen().getClass());
        // The second sign-in finds the device activated and goes straight to the account hub.
        assertEquals(AccountActivity.class, driver.submitSignIn("912345678", "123456").getClass());

        driver.tapHubItem(5);
        // The balance dialog appears asynchronously, so the test polls until it is the latest
        // dialog.
        AppDriver.waitFor("the balance", () -> ShadowDialog.getLatestDialog() instanceof BalanceDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The local balance with thousands grouping and three decimal places, followed by the
        // currency.
        assertEquals("100,000,000.000 د.ل", ((TextView) dialog.findViewById(R.id.value_balance)).getText().toString());
        assertTrue("the local graphs call no server", driver.server.calls().isEmpty());
    }
}
