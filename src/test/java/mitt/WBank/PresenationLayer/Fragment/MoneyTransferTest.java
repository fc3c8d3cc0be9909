/*
 * Tests transfers to a friend through the financial operations screen, against the bank object
 * held by the driver. seed creates the friend and the customer, deposits 500 and links the friend;
 * each test then signs in. openFriends, enterAmount and confirmWithCode must run in that order,
 * because each one works on the dialog the previous step left as the latest. Balances are read
 * from the Bank.Customer objects kept in me and friend, so the checks see what the bank recorded
 * and not only what the screen showed.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static mitt.WBank.PresenationLayer.Fragment.FinancialTestSupport.dialogText;
import static mitt.WBank.PresenationLayer.Fragment.FinancialTestSupport.row;
import static mitt.WBank.PresenationLayer.Fragment.FriendsTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.time.LocalDate;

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
import mitt.WBank.PresenationLayer.Dialogs.EnterConfirmNumberTransactionDialog;
import mitt.WBank.PresenationLayer.Dialogs.StartTransferDialog;
import mitt.WBank.R;

/** Money transfer to a friend's account from the financial operations. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class MoneyTransferTest {

    /**
     * The sender's mobile number, which also keys the bank's outbox when the sent code is read.
     */
    static final String MOBILE = "914567890";
    static final String FRIEND = "924567890";

    private final AppDriver driver = new AppDriver();
    /**
     * Set by seed; the tests compare the balances on these objects after the app has acted.
     */
    private Bank.Customer me;
    private Bank.Customer friend;

    @After
    public void stop() {
        driver.stop();
    }

    /** A customer with 500 on the current account, financial services on, and one friend. */
    private void seed() {
        // The friend is created first so that its current account number exists when addFriend
        // links it; only MOBILE ever signs in.
        friend = driver.bank.addCustomer(FRIEND, "123456", "خالد عمر");
        me = driver.bank.addCustomer(MOBILE, "123456", "سالم علي");
        // The 500 deposited here is the amount that every later balance check starts from.
        driver.bank.addMovement(MOBILE, 0, Bank.DEPOSIT, 500, "ايداع", LocalDate.now());
        driver.bank.addFriend(MOBILE, 0, friend.current.number, "خالد عمر");
    }

    private RecyclerView openFriends() {
        // openMoneyTransfer gets the same PIN, 4321, that the tests enable with enableFinancial.
        FinancialTestSupport.openMoneyTransfer(driver, "4321");
        RecyclerView friends = driver.view(R.id.friendsRecyclerView);
        // Waits until exactly the one seeded friend is listed, so that row 0 is that friend.
        AppDriver.waitFor("the friends", () -> names(friends).size() == 1);
        return friends;
    }

    /** Taps the friend's transfer button and enters the amount. */
    private Dialog enterAmount(RecyclerView friends, String value) {
        driver.tap(row(friends, 0).findViewById(R.id.transfer_clicked));
        // The tap opens the amount dialog, and getLatestDialog is the only way the test reaches
        // it.
        Dialog amount = ShadowDialog.getLatestDialog();
        assertTrue(amount instanceof StartTransferDialog);
        ((TextView) amount.findViewById(R.id.amount_value)).setText(value);
        // Returns the amount dialog so that callers can read its field error or check that it
        // closed.
        driver.tap(amount.findViewById(R.id.ok_button));
        return amount;
    }

    /** Confirms the transfer and types the code (null: the one the bank sent) when asked for it. */
    private void confirmWithCode(String code) {
        // The confirm button belongs to the confirmation dialog that the amount step opened.
        driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        AppDriver.waitFor("the code dialog",
                () -> ShadowDialog.getLatestDialog() instanceof EnterConfirmNumberTransactionDialog);
        // Kept so that the wait below can tell a new dialog apart from this one.
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((TextView) codeDialog.findViewById(R.id.confirm_number_transaction))
                .setText(code != null ? code : driver.bank.outbox().lastCode(MOBILE));
        // The step is done once a dialog other than the code dialog shows text, which is the
        // bank's reply.
        AppDriver.waitFor("the bank's answer", () -> ShadowDialog.getLatestDialog() != codeDialog
                && !String.valueOf(dialogText()).isEmpty());
    }

    @Test
    public void theCustomerTransfersToAFriendWithTheSmsCode() {
        seed();
        driver.bank.enableFinancial(MOBILE, "4321");
        driver.signIn(MOBILE, "123456");
        RecyclerView friends = openFriends();

        Dialog amount = enterAmount(friends, "120");
        // The prompt shows the amount as it was typed, while the success reply below shows it with
        // three decimals.
        assertEquals(" هل انت متأكد من تحويل مبلغ  120 دينار إلى خالد عمر", dialogText());
        confirmWithCode(null);
        assertEquals("تم تحويل مبلغ 120.000 دينار إلى خالد عمر بنجاح", dialogText());
        // The amount dialog has been closed by the time the answer arrives.
        assertFalse(amount.isShowing());
        // compareTo is used because BigDecimal equals also compares scale; 120 leaves the sender's
        // 500, so the friend has 120 and the sender 380.
        assertEquals(0, friend.current.balance.compareTo(new BigDecimal(120)));
        assertEquals(0, me.current.balance.compareTo(new BigDecimal(380)));
    }

    @Test
    public void theStateGateAndTheTransactionPinDecideWhoGetsIn() {
        seed();
        // With customerState set to 1 and no enableFinancial yet, hub item 0 answers with the
        // activation message and the accounts screen stays.
        me.customerState = 1;
        driver.signIn(MOBILE, "123456");

        // Services the bank has to activate.
        driver.tapHubItem(0);
        AppDriver.waitFor("the answer", () -> "يرجى مراجعة المصرف لتفعيل الخدمات المالية.".equals(dialogText()));
        assertTrue(driver.fragmentIn(R.id.frame) instanceof TypeAccountsFragement);

        // Active services: the transaction PIN, checked by the bank.
        driver.bank.enableFinancial(MOBILE, "4321");
        driver.tapHubItem(0);
        AppDriver.waitFor("the PIN login",
                () -> driver.fragmentIn(R.id.frame) instanceof LoginFinancialTransactionFragment);
        // Counts the server calls so the test can show that the three-digit PIN is refused on the
        // device and no request is sent.
        int calls = driver.server.calls().size();
        driver.type(R.id.new_pin, "432");
        driver.tap(R.id.login_button);
        assertEquals(calls, driver.server.calls().size());
        // 1234 is well formed but isn't the enabled 4321, so the bank answers with a refusal and
        // the PIN screen stays.
        driver.type(R.id.new_pin, "1234");
        driver.tap(R.id.login_button);
        AppDriver.waitFor("the answer", () -> "الرقم السري غير صحيح".equals(dialogText()));
        assertTrue(driver.fragmentIn(R.id.frame) instanceof LoginFinancialTransactionFragment);
    }

    @Test
    public void amountCodeAndBalanceAreChecked() {
        seed();
        driver.bank.enableFinancial(MOBILE, "4321");
        driver.signIn(MOBILE, "123456");
        RecyclerView friends = openFriends();

        // An empty amount: enterAmount still taps OK, and the same dialog stays with an error on
        // the field.
        Dialog amount = enterAmount(friends, "");
        TextView field = amount.findViewById(R.id.amount_value);
        assertEquals("يجب ادخال القيمة", String.valueOf(field.getError()));
        // Zero and a fraction both get the same error, and no new dialog opens.
        for (String wrong : new String[] {"0", "12.5"}) {
            field.setText(wrong);
            driver.tap(amount.findViewById(R.id.ok_button));
            assertEquals("يجب ادخال القيمة بصورة الصحيحة", String.valueOf(field.getError()));
            assertTrue(ShadowDialog.getLatestDialog() == amount);
        }

        // A wrong code, then more than the balance: nothing moves.
        field.setText("50");
        driver.tap(amount.findViewById(R.id.ok_button));
        // Picks a code that can't match the sent one: 000000, or 111111 when 000000 is the code
        // that was sent.
        confirmWithCode("000000".equals(driver.bank.outbox().lastCode(MOBILE)) ? "111111" : "000000");
        assertEquals("رمز التحقق غير صحيح", dialogText());
        // 900 is more than the 500 balance, and the right code is given so that the refusal comes
        // from the balance.
        enterAmount(friends, "900");
        confirmWithCode(null);
        assertEquals("الرصيد غير كاف لإتمام العملية", dialogText());
        // Neither refusal moved money: the sender still has 500 and the friend has zero.
        assertEquals(0, me.current.balance.compareTo(new BigDecimal(500)));
        assertEquals(0, friend.current.balance.signum());

        // A session the bank no longer knows: back to sign-in.
        driver.bank.expireTokens(MOBILE);
        enterAmount(friends, "50");
        driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        assertEquals(SignUpActivity.class, driver.waitForNextScreen().getClass());
    }
}
