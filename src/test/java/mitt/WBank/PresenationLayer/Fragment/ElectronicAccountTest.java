/*
 * Drives the electronic-account hub end to end through the AppDriver. Each test seeds a customer
 * through driver.bank, signs in, puts a fragment in R.id.frame and taps rows by adapter position.
 * It then waits for dialogs or fragment swaps and checks both the shown text and the calls
 * recorded by driver.server. The static helpers work in order: customer before openHub, openHub
 * before tapRow or openFinancial. This order matters because tapRow reads whatever fragment
 * R.id.frame holds at that moment.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bankserver.Bank;
import cn.pedant.SweetAlert.SweetAlertDialog;
import mitt.WBank.AppDriver;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.R;
import mitt.WBank.PresenationLayer.Activties.SignUpActivity;

/** The electronic account hub, shown in the account screen's frame as the host would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class ElectronicAccountTest {

    /**
     * Mobile number the customer is created with; signIn, enableFinancial and addMovement all key
     * on it.
     */
    static final String MOBILE = "912345678";
    /**
     * Transaction PIN given to enableFinancial and typed again by openFinancial, so the two must
     * match for the financial menu to open.
     */
    static final String PIN = "654321";

    /**
     * JUnit makes a new instance for each test, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        // Runs after every test, including failing ones.
        driver.stop();
    }

    /** A signed-in customer with financial services on and 500 dinars in the electronic account. */
    static Bank.Customer customer(AppDriver driver) {
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.bank.enableFinancial(MOBILE, PIN);
        // Type 1 is the account the hub reads; the current-account test deposits 250 under type 0
        // instead, so the two balances stay apart.
        driver.bank.addMovement(MOBILE, 1, Bank.DEPOSIT, 500, "ايداع", LocalDate.now());
        driver.signIn(MOBILE, "123456");
        return c;
    }

    /** Shows the hub in R.id.frame of the account screen, as TypeAccountsFragement shows its screens. */
    static ElectronicAccountFragment openHub(AppDriver driver) {
        // The addToBackStack below is what lets the tests call onBackPressed and land on the hub
        // again rather than leave the screen.
        ElectronicAccountFragment hub = ElectronicAccountFragment.newInstance();
        ((FragmentActivity) driver.current()).getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, hub).addToBackStack(null).commit();
        // The fragment commit is asynchronous, so queued work is run before anyone looks up the
        // hub's views.
        AppDriver.idle();
        return hub;
    }

    /** Taps the row at position of the list (id) on the fragment now in R.id.frame. */
    static void tapRow(AppDriver driver, int list, int position) {
        // The list is looked up on the fragment R.id.frame holds now, so the same helper works on
        // the hub and, after openFinancial, on the financial menu.
        RecyclerView rows = driver.fragmentIn(R.id.frame).getView().findViewById(list);
        // Scrolling then idling lets the RecyclerView bind the row;
        // findViewHolderForAdapterPosition returns null for an unbound position and the tap would
        // then throw.
        rows.scrollToPosition(position);
        AppDriver.idle();
        driver.tap(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    /** From the hub, "financial operations" and the transaction PIN: the electronic account's menu. */
    static MainFinancialElectronicAccountFragment openFinancial(AppDriver driver) {
        // Row 3 of the hub is financial operations, which first shows the PIN login rather than
        // the menu.
        tapRow(driver, R.id.recycler_funcation_account, 3);
        assertTrue(driver.fragmentIn(R.id.frame) instanceof LoginFinancialTransactionFragment);
        driver.type(R.id.new_pin, PIN);
        driver.tap(R.id.login_button);
        // The PIN is checked before the menu appears, so this waits instead of asserting at once.
        AppDriver.waitFor("the financial menu",
                () -> driver.fragmentIn(R.id.frame) instanceof MainFinancialElectronicAccountFragment);
        // Callers tap rows of this menu with tapRow, since it uses the same list id
        // recycler_funcation_account.
        return (MainFinancialElectronicAccountFragment) driver.fragmentIn(R.id.frame);
    }

    /** Waits for a dialog after before that is not the "please wait" one: the bank's answer. */
    static Dialog waitForAnswer(Dialog before) {
        // Example: before is the confirm dialog; a SweetAlertDialog of PROGRESS_TYPE then appears
        // and is skipped; the next dialog, the result, ends the wait.
        AppDriver.waitFor("the bank's answer", () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != before && !(latest instanceof SweetAlertDialog
                    && ((SweetAlertDialog) latest).getAlerType() == SweetAlertDialog.PROGRESS_TYPE);
        });
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The cast fails if id is not a TextView in this dialog's own view tree.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theHubShowsBalanceStatementVouchersAndFinancialOperationsOfTheElectronicAccount() {
        customer(driver);
        openHub(driver);

        // Row 0 opens the balance dialog; the 500 seeded by customer is shown with three decimals
        // and the currency suffix.
        tapRow(driver, R.id.recycler_funcation_account, 0);
        AppDriver.waitFor("the balance", () -> ShadowDialog.getLatestDialog() instanceof mitt.WBank.PresenationLayer.Dialogs.BalanceDialog);
        assertEquals("500.000 د.ل", text(ShadowDialog.getLatestDialog(), R.id.value_balance));
        ShadowDialog.getLatestDialog().dismiss();

        tapRow(driver, R.id.recycler_funcation_account, 1);
        assertTrue(driver.fragmentIn(R.id.frame) instanceof AccountStatementFragment);
        // The electronic account's statement: no statement by e-mail.
        assertEquals(View.GONE, driver.view(R.id.requset_on_email).getVisibility());
        // The request must reach the server as a call naming LastAccountStatement, and its result
        // fills R.id.load_fragment inside the statement screen.
        driver.tap(R.id.requset_the_last_movment);
        AppDriver.waitFor("the last movements", () -> driver.fragmentIn(R.id.load_fragment) != null);
        assertTrue(driver.server.calls().stream().anyMatch(call -> call.contains("LastAccountStatement")));
        // Pops the statement off the back stack so row 2 can be tapped on the hub.
        driver.current().onBackPressed();
        AppDriver.idle();

        // Row 2 is the card report, which appears only after loading, hence the wait.
        tapRow(driver, R.id.recycler_funcation_account, 2);
        AppDriver.waitFor("the card report", () -> driver.fragmentIn(R.id.frame) instanceof VoucherReportFrgment);
        driver.current().onBackPressed();
        AppDriver.idle();

        // Enters the financial menu through row 3 and the PIN; row 0 of that menu then opens the
        // transfer screen.
        openFinancial(driver);
        tapRow(driver, R.id.recycler_funcation_account, 0);
        AppDriver.waitFor("the transfer screen", () -> driver.fragmentIn(R.id.frame) instanceof MoneyTransferFragment);
    }

    @Test
    public void theAccountScreenShowsTheCurrentAccountBalance() {
        customer(driver);
        // Type 1 already holds 500, so seeing 250 proves the screen reads type 0 only.
        driver.bank.addMovement(MOBILE, 0, Bank.DEPOSIT, 250, "ايداع", LocalDate.now());
        // As TypeAccountsFragement shows it for an "EMAIL" argument, here without one.
        AccountFragment account = AccountFragment.newInstance();
        account.setActivity(driver.current());
        ((FragmentActivity) driver.current()).getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, account).addToBackStack(null).commit();
        AppDriver.idle();

        tapRow(driver, R.id.recycler_funcation_account, 0);
        AppDriver.waitFor("the balance", () -> ShadowDialog.getLatestDialog() instanceof mitt.WBank.PresenationLayer.Dialogs.BalanceDialog);
        assertEquals("250.000 د.ل", text(ShadowDialog.getLatestDialog(), R.id.value_balance));
        // The request itself must name accountType=0, not just show the right figure.
        assertTrue(driver.server.calls().stream().anyMatch(call -> call.contains("Balance?accountType=0")));
    }

    @Test
    public void aStaleSignInSendsTheCustomerBackToSignIn() {
        customer(driver);
        openHub(driver);
        // Tokens expire after the hub is open, so the balance request from row 0 is the first call
        // refused, and it must send the app back to SignUpActivity.
        driver.bank.expireTokens(MOBILE);
        tapRow(driver, R.id.recycler_funcation_account, 0);
        assertEquals(SignUpActivity.class, driver.waitForNextScreen().getClass());
    }
}
