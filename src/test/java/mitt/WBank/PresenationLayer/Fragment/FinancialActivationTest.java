/*
 * Covers activating financial services for a customer who has none. Hub item 0 opens the SMS code
 * screen, the code the bank sent to the mobile number leads to the PIN screen, and a confirmed PIN
 * finishes activation. The first test checks the bank record and the return to SignUpActivity with
 * the success text. The second covers a wrong code, the resend, and the PIN rules that decide
 * whether change_pass_button is enabled.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static mitt.WBank.PresenationLayer.Fragment.FinancialTestSupport.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.PresenationLayer.Activties.SignUpActivity;
import mitt.WBank.R;

/** A signed-in customer activates the financial services (SMS code, then transaction PIN). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class FinancialActivationTest {

    static final String MOBILE = "913456789";

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void theCustomerActivatesWithTheSmsCodeAndATransactionPin() {
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "سالم علي");
        driver.signIn(MOBILE, "123456");

        // For a customer without financial services, hub item 0 starts activation;
        // openMoneyTransfer taps the same item for an enabled customer and gets the PIN login
        // instead.
        driver.tapHubItem(0);
        AppDriver.waitFor("the code screen",
                () -> driver.fragmentIn(R.id.frame) instanceof VerifyActivationCodeFinancialTransactionFragment);
        // Types the last code the bank sent to MOBILE.
        driver.type(R.id.pinView, driver.bank.outbox().lastCode(MOBILE));
        AppDriver.waitFor("the PIN screen",
                () -> driver.fragmentIn(R.id.frame) instanceof CreatePasswordFinancialTransactionFragment);
        driver.type(R.id.new_pin, "246810");
        driver.type(R.id.verify_new_pin, "246810");
        assertTrue(driver.view(R.id.change_pass_button).isEnabled());
        driver.tap(R.id.change_pass_button);

        assertEquals(SignUpActivity.class, driver.waitForNextScreen().getClass());
        assertEquals("تم حفظ الرقم السري للعمليات المالية\n\nتم تفعيل العمليات المالية بنجاح.", dialogText());
        // activationState becomes 1 and mtPin holds the PIN typed, only after change_pass_button
        // was tapped.
        assertEquals(1, c.activationState);
        assertEquals("246810", c.mtPin);
    }

    @Test
    public void aWrongCodeOffersAResendAndThePinMustBeSixToTenAndConfirmed() {
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "سالم علي");
        driver.signIn(MOBILE, "123456");
        driver.tapHubItem(0);
        AppDriver.waitFor("the code screen",
                () -> driver.fragmentIn(R.id.frame) instanceof VerifyActivationCodeFinancialTransactionFragment);

        String sent = driver.bank.outbox().lastCode(MOBILE);
        // Picks whichever of two fixed codes differs from the one sent, so the code is always
        // refused.
        driver.type(R.id.pinView, sent.equals("000000") ? "111111" : "000000");
        AppDriver.waitFor("the refusal", () -> "رمز التفعيل غير صحيح".equals(dialogText()));
        assertEquals(View.VISIBLE, driver.view(R.id.resend).getVisibility());
        // The outbox size is taken before the resend, so the wait ends only once exactly one more
        // code has been sent.
        int codes = driver.bank.outbox().entries().size();
        driver.tap(R.id.resend);
        AppDriver.waitFor("a new code", () -> driver.bank.outbox().entries().size() == codes + 1);
        driver.type(R.id.pinView, driver.bank.outbox().lastCode(MOBILE));
        AppDriver.waitFor("the PIN screen",
                () -> driver.fragmentIn(R.id.frame) instanceof CreatePasswordFinancialTransactionFragment);

        View button = driver.view(R.id.change_pass_button);
        // Five digits keep the button off even when both fields match.
        driver.type(R.id.new_pin, "12345");
        driver.type(R.id.verify_new_pin, "12345");
        assertFalse(button.isEnabled());
        driver.type(R.id.new_pin, "123456");
        // Six digits that differ in the last one also keep it off; only matching six-digit PINs
        // turn it on.
        driver.type(R.id.verify_new_pin, "123457");
        assertFalse(button.isEnabled());
        driver.type(R.id.verify_new_pin, "123456");
        assertTrue(button.isEnabled());
        // Nothing is tapped, so the bank still shows activation not done.
        assertEquals(0, c.activationState);
    }
}
