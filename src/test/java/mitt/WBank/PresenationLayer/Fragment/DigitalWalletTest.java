/*
 * Charges a digital wallet from the electronic account and manages the wallet book, which lists,
 * adds and deletes friend wallets. openBook registers two wallet providers and goes from the hub
 * through the financial functions to the wallets screen, then into the book. book lays the list
 * out so its rows exist. charge walks the amount dialog, the confirmation and the SMS code dialog.
 * add fills the add sheet. The tests check the bank afterwards: the electronic balance, the
 * provider's charged map, the customer's friend entries of kind 2, and the last operation's state.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static mitt.WBank.PresenationLayer.Fragment.ElectronicAccountTest.MOBILE;
import static mitt.WBank.PresenationLayer.Fragment.ElectronicAccountTest.waitForAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.R;
import mitt.WBank.PresenationLayer.Dialogs.AmountDialog;
import mitt.WBank.PresenationLayer.Dialogs.EnterConfirmNumberTransactionDialog;

/** Charge a digital wallet from the electronic account; the wallet book (list, add, delete). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class DigitalWalletTest {

    private final AppDriver driver = new AppDriver();
    /**
     * The customer is set at the start of each test, and tadawul is set by openBook. Assertions
     * read balances and charges from them.
     */
    private Bank.Customer customer;
    private Bank.WalletProvider tadawul;

    @After
    public void stop() {
        driver.stop();
    }

    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_text)).getText().toString();
    }

    /**
     * The dialog is returned after its confirm button is pressed, so callers can pass it to
     * waitForAnswer and get the dialog that follows it.
     */
    static Dialog confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_button).performClick();
        AppDriver.idle();
        return dialog;
    }

    /** The bank's two wallets, and the wallet book of "محفظة التداول" open. */
    private void openBook() {
        // Provider "1" is kept, because the charge assertions read its charged map keyed by wallet
        // number.
        tadawul = driver.bank.addWalletProvider("1", "محفظة التداول");
        driver.bank.addWalletProvider("111", "محفظة سداد");
        ElectronicAccountTest.openHub(driver);
        ElectronicAccountTest.openFinancial(driver);
        // Row 1 of the account functions opens the wallets fragment. Row 0 of its list then opens
        // the book, so the two taps must stay in this order.
        ElectronicAccountTest.tapRow(driver, R.id.recycler_funcation_account, 1);
        AppDriver.waitFor("the wallets", () -> driver.fragmentIn(R.id.frame) instanceof DigitalWalletFragment);
        ElectronicAccountTest.tapRow(driver, R.id.recycler_funcation_financial_transcation, 0);
        assertTrue(driver.fragmentIn(R.id.frame) instanceof DigitalWalletBookFragment);
    }

    /** The wallet book's rows, laid out. */
    private RecyclerView book() {
        // The book is looked up in whatever fragment is in R.id.frame at call time. Each call lays
        // it out again, because rows appear after asynchronous loads.
        RecyclerView rows = driver.fragmentIn(R.id.frame).getView().findViewById(R.id.recycler_digital_wallet_book);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        return rows;
    }

    private String nickName(int row) {
        return ((TextView) book().getChildAt(row).findViewById(R.id.nick_name)).getText().toString();
    }

    /** Taps "charge" on the row, enters the amount, confirms and types the SMS code. */
    private void charge(int row, String amount) {
        driver.tap(book().getChildAt(row).findViewById(R.id.charge_clicked));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AmountDialog);
        ((TextView) dialog.findViewById(R.id.amount)).setText(amount);
        driver.tap(dialog.findViewById(R.id.ok_button));
        // After the amount is accepted a confirmation appears. Confirming it must bring up the
        // code dialog, and the code typed there is the last one the bank texted this customer.
        Dialog code = waitForAnswer(confirmDialog());
        assertTrue(code instanceof EnterConfirmNumberTransactionDialog);
        ((TextView) code.findViewById(R.id.confirm_number_transaction)).setText(driver.bank.outbox().lastCode(MOBILE));
        waitForAnswer(code);
    }

    /** Taps the book's add button and sends the wallet number and national id; returns the add sheet. */
    private Dialog add(String number, String nid) {
        driver.tap(R.id.fab);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.number_dw)).setText(number);
        ((TextView) sheet.findViewById(R.id.nid_number)).setText(nid);
        driver.tap(sheet.findViewById(R.id.ok_button));
        return sheet;
    }

    @Test
    public void chargeAWalletOfTheBookThenAddAndDeleteWallets() {
        customer = ElectronicAccountTest.customer(driver);
        Bank.Customer brother = driver.bank.addCustomer("923456789", "123456", "سالم علي");
        Bank.Customer friend = driver.bank.addCustomer("945678901", "123456", "خالد عمر");
        // Kind 2 is the wallet kind that the book lists and that customer.friend and
        // customer.friends read back.
        driver.bank.addFriend(MOBILE, 2, brother.current.number, "محفظة أخي");
        openBook();
        AppDriver.waitFor("the wallet book", () -> book().getChildCount() == 1 && book().getChildAt(0).findViewById(R.id.nick_name) != null);
        assertEquals("محفظة أخي", nickName(0));

        charge(0, "20");
        assertEquals("تم شحن محفظة التداول رقم " + brother.current.number + " بقيمة 20.000 دينار بنجاح", dialogText());
        // A charge of 20 brings the electronic balance to 480, so it started at 500, the same
        // balance the second test expects to stay unchanged. The provider records the 20 against
        // the brother's number.
        assertEquals(0, new BigDecimal(480).compareTo(customer.electronic.balance));
        assertEquals(0, new BigDecimal(20).compareTo(tadawul.charged.get(brother.current.number)));
        confirmDialog();

        Dialog sheet = add(friend.current.number, friend.nid);
        waitForAnswer(sheet);
        assertEquals("سيتم اضافة محفظة : خالد عمر", dialogText());
        confirmDialog();
        // A newly added wallet is listed at row 0, ahead of the existing one. The bank stores it
        // under the friend's name.
        AppDriver.waitFor("the new wallet", () -> book().getAdapter().getItemCount() == 2);
        assertEquals("خالد عمر", nickName(0));
        assertEquals("خالد عمر", customer.friend(2, friend.current.number).nickName);

        // Row 1 is the brother's wallet after the addition, so its removal leaves only the
        // friend's.
        driver.tap(book().getChildAt(1).findViewById(R.id.remove_clicked));
        assertEquals("سيتم حدف محفظة محفظة أخي", dialogText());
        confirmDialog();
        AppDriver.waitFor("the deletion", () -> book().getAdapter().getItemCount() == 1);
        assertEquals("خالد عمر", nickName(0));
        assertNull(customer.friend(2, brother.current.number));
    }

    @Test
    public void theBookPagesAndRefusesABadNationalIdAndAChargeOverTheBalance() {
        customer = ElectronicAccountTest.customer(driver);
        Bank.Customer friend = driver.bank.addCustomer("945678901", "123456", "خالد عمر");
        // Eleven friends with numbers ending 'a' to 'k' fill more than the first page. Reaching
        // the last row of page 1 loads the rest, so all 11 show and row 10 is "محفظة 10".
        for (int i = 0; i < 11; i++) {
            driver.bank.addFriend(MOBILE, 2, "10000000000000" + (char) ('a' + i), "محفظة " + i);
        }
        openBook();
        // The last row of page 1 asks for page 2.
        AppDriver.waitFor("page 2", () -> book().getAdapter().getItemCount() == 11
                && book().getChildAt(10).findViewById(R.id.nick_name) != null);
        assertEquals("محفظة 10", nickName(10));

        // A national id starting with 3 fails the local format check, so the sheet shows an error
        // and no IsMyFrind request is made.
        Dialog sheet = add(friend.current.number, "312345678901");
        assertEquals("يجب ان يبدا برقم 1 او 2 و يكون من 12 ارقام",
                String.valueOf(((TextView) sheet.findViewById(R.id.nid_number)).getError()));
        assertFalse(driver.server.calls().stream().anyMatch(call -> call.contains("IsMyFrind")));
        ((TextView) sheet.findViewById(R.id.nid_number)).setText(friend.nid.startsWith("1") ? "299999999999" : "199999999999");
        driver.tap(sheet.findViewById(R.id.ok_button));
        AppDriver.waitFor("the refusal", () -> ((TextView) sheet.findViewById(R.id.number_dw)).getError() != null);
        assertEquals("الرقم الوطني غير مطابق لصاحب الحساب", ((TextView) sheet.findViewById(R.id.number_dw)).getError().toString());
        assertEquals(11, customer.friends(2).size());

        driver.tap(sheet.findViewById(R.id.cancel_button));
        // A charge of 600 exceeds the balance of 500. The bank refuses, records a failed operation
        // and leaves both the balance and the provider's charges untouched.
        charge(0, "600");
        assertEquals("الرصيد غير كاف لإتمام العملية", dialogText());
        assertEquals(0, new BigDecimal(500).compareTo(customer.electronic.balance));
        assertTrue(tadawul.charged.isEmpty());
        assertEquals(Bank.Operation.FAILED, driver.bank.lastOperation(MOBILE).transCase);
    }
}
