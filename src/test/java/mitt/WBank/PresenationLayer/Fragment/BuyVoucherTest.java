/*
 * Buys a prepaid card from the account hub against the in-process bank. openCards opens the
 * providers list. chooseCard finds a value row and taps it, which raises a confirmation dialog.
 * confirmWithCode confirms, waits for the code dialog and types a code derived from the last one
 * the bank texted. waitForMessage then waits for the outcome dialog. The tests check the bank's
 * side afterwards: the cards issued to the customer, the balance and the last operation's state.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.function.UnaryOperator;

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

/** Buying a prepaid card from the account hub. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class BuyVoucherTest {

    static final String MOBILE = "912345678";

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.content_text)).getText().toString();
    }

    /** Opens hub item 1: the providers with their card values, the first provider open. */
    private void openCards() {
        driver.tapHubItem(1);
        AppDriver.waitFor("the providers", () -> driver.fragmentIn(R.id.frame) instanceof BuyVoucherFragment);
    }

    /** Taps the card value's row under the open provider. */
    private void chooseCard(String value) {
        ExpandableListView list = driver.view(R.id.voucher_expandable_listview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title_type);
            // Group rows lack title_type, so they give null and are skipped. A value row matches
            // only on the exact text, including the trailing space, so "20" matches "20 دينار "
            // and not "200 دينار ".
            if (title != null && title.getText().toString().equals(value + " دينار ")) {
                driver.tap(list.getChildAt(i));
                return;
            }
        }
        // When no row matches, the test fails here instead of tapping the wrong card.
        throw new AssertionError("no card of " + value);
    }

    /** Confirms the chosen card and types the code into the code dialog once it shows. */
    private void confirmWithCode(UnaryOperator<String> code) {
        driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        AppDriver.waitFor("the code dialog", () -> ShadowDialog.getLatestDialog()
                .findViewById(R.id.confirm_number_transaction) != null);
        TextView field = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_number_transaction);
        // The operator lets a test send the texted code unchanged or altered, which keeps one path
        // for both the right-code and wrong-code cases.
        field.setText(code.apply(driver.bank.outbox().lastCode(MOBILE)));
    }

    private void waitForMessage(String text) {
        // The check waits until a dialog with a content_text view is showing, so dialogText is not
        // called on a code dialog that has no message view.
        AppDriver.waitFor(text, () -> ShadowDialog.getLatestDialog().findViewById(R.id.content_text) != null
                && text.equals(dialogText()));
    }

    @Test
    public void aCardIsBoughtWithTheCodeSentBySms() {
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        c.current.deposit(100, "إيداع");
        driver.signIn(MOBILE, "123456");
        openCards();
        chooseCard("20");

        assertEquals(" هل أنت متأكد من طلب شراء بطاقة ليبيانا من فئة 20", dialogText());
        confirmWithCode(sent -> sent);
        AppDriver.waitFor("the card", () -> !c.cards.isEmpty());
        Bank.Card card = c.cards.get(0);
        waitForMessage("تم شراء بطاقة ليبيانا من فئة 20 دينار بنجاح\n\nالرقم السري للبطاقة: " + card.secret);
        assertEquals("20", card.value);
        // compareTo is used because BigDecimal.equals also compares scale, so 80 against 80.000
        // would fail. Here 100 minus a card of 20 leaves 80.
        assertEquals(0, new BigDecimal("80").compareTo(c.current.balance));
    }

    @Test
    public void aWrongCodeALowBalanceAndAnEndedSessionBuyNothing() {
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        c.current.deposit(30, "إيداع");
        driver.signIn(MOBILE, "123456");

        openCards();
        chooseCard("20");
        // The sixth character is swapped between '0' and '1' and anything after it is dropped, so
        // the sent code always differs from the texted one.
        confirmWithCode(sent -> sent.substring(0, 5) + (sent.charAt(5) == '0' ? '1' : '0'));
        waitForMessage("رمز التحقق غير صحيح");

        chooseCard("50");
        confirmWithCode(sent -> sent);
        // The code is correct this time, but a card of 50 exceeds the balance of 30, so the bank
        // records a failed operation and the balance stays 30.
        waitForMessage("الرصيد غير كاف لإتمام العملية");
        assertTrue(c.cards.isEmpty());
        assertEquals(0, new BigDecimal("30").compareTo(c.current.balance));
        assertEquals(Bank.Operation.FAILED, driver.bank.lastOperation(MOBILE).transCase);

        // The bank ends the session meanwhile: the app goes back to sign-in.
        chooseCard("5");
        // The session expires after the card is chosen but before confirming, so the confirm call
        // itself is the one refused.
        driver.bank.expireTokens(MOBILE);
        driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        assertEquals(SignUpActivity.class, driver.waitForNextScreen().getClass());
        assertTrue(c.cards.isEmpty());
    }
}
