/*
 * Checks the balance dialog opened from hub item 5 and the return to sign-in when the token has
 * expired. Movements on account 0 give 1250.5 minus 200, that is 1050.5, which the dialog shows
 * with a thousands separator and three decimals; the deposit of 75 on account 1 must not count.
 * The second test expires the tokens and expects the sign-in screen with the cached bearer
 * cleared.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.PresenationLayer.Activties.SignUpActivity;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.R;

/** The current account's balance from the account hub. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class BalanceTest {

    static final String MOBILE = "912345678";

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void theHubShowsTheBalanceOfTheCurrentAccount() {
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.bank.addMovement(MOBILE, 0, Bank.DEPOSIT, 1250.5, "ايداع نقدي", LocalDate.now().minusDays(3));
        driver.bank.addMovement(MOBILE, 0, Bank.WITHDRAWAL, 200, "سحب نقدي", LocalDate.now().minusDays(1));
        // This deposit is on account 1 and must not appear in the current account's balance.
        driver.bank.addMovement(MOBILE, 1, Bank.DEPOSIT, 75, "ايداع الكتروني", LocalDate.now());
        driver.signIn(MOBILE, "123456");

        driver.tapHubItem(5);
        // The dialog appears after the bank answers, so the test waits for a BalanceDialog.
        AppDriver.waitFor("the balance", () -> ShadowDialog.getLatestDialog() instanceof BalanceDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // 1250.5 - 200 = 1050.5, shown as "1,050.500" with the currency label.
        assertEquals("1,050.500 د.ل", ((TextView) dialog.findViewById(R.id.value_balance)).getText().toString());
    }

    @Test
    public void aStaleSignInGoesBackToSignIn() {
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.signIn(MOBILE, "123456");
        driver.bank.expireTokens(MOBILE);
        driver.tapHubItem(5);
        assertEquals(SignUpActivity.class, driver.waitForNextScreen().getClass());
        // A null token shows the cached bearer was dropped with the expired session.
        assertNull(CachedBearerUpdater.token);
    }
}
