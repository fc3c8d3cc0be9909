/*
 * Tests the statement screen reached from hub item 4. openStatement seeds movements on two
 * accounts and signs in, pickDate drives the platform date picker, shownRows waits for
 * DisplayMovementOnAccountFragment in load_fragment and reads each row, and snackbar walks the
 * views under coordinatorLayout for the latest snackbar text. The tests cover filtering by dates
 * and type, the date checks, the last thirty movements, the e-mail request and the refusals that
 * follow it.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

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

/** The current account's statement. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class AccountStatementTest {

    static final String MOBILE = "912345678";
    /**
     * Computed once; every seeded movement and picked date is relative to it.
     */
    static final LocalDate TODAY = LocalDate.now();

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /** Signs in with some movements on both accounts and opens the statement screen. */
    private void openStatement(String email) {
        // A null email seeds a customer without an e-mail address.
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم", email);
        driver.bank.addMovement(MOBILE, 0, Bank.DEPOSIT, 1000, "ايداع نقدي", TODAY.minusDays(20));
        driver.bank.addMovement(MOBILE, 0, Bank.WITHDRAWAL, 250.5, "سحب من الصراف", TODAY.minusDays(10));
        driver.bank.addMovement(MOBILE, 0, Bank.DEPOSIT, 300, "حوالة واردة", TODAY.minusDays(5));
        driver.bank.addMovement(MOBILE, 1, Bank.DEPOSIT, 75, "ايداع الكتروني", TODAY.minusDays(5));
        driver.signIn(MOBILE, "123456");
        driver.tapHubItem(4);
        assertTrue(driver.fragmentIn(R.id.frame) instanceof MovementsOnAccountFragment);
    }

    /** Picks a day in the date picker that the field opens. */
    private void pickDate(int field, LocalDate day) {
        driver.tap(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date picker's month is zero-based, hence minus one.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's handler write the date into the field.
        AppDriver.idle();
    }

    /** The rows the statement list shows: type, amount, day, description. */
    private List<String> shownRows() {
        AppDriver.waitFor("the statement", () -> driver.fragmentIn(R.id.load_fragment) instanceof DisplayMovementOnAccountFragment
                && driver.fragmentIn(R.id.load_fragment).getView() != null);
        RecyclerView list = driver.fragmentIn(R.id.load_fragment).getView().findViewById(R.id.statement_account_RecyclerView);
        list.measure(0, 0);
        // A large layout makes every row a child so the loop reads them all.
        list.layout(0, 0, 1000, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.type) + " " + text(row, R.id.value_balance) + " " + text(row, R.id.date_requset)
                    + " " + text(row, R.id.describe));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void depositsInADateRange() {
        openStatement(null);
        pickDate(R.id.show_date_from, TODAY.minusDays(15));
        pickDate(R.id.show_date_to, TODAY);
        driver.tap(R.id.Deposit);
        driver.tap(R.id.requset_now);
        // Range 15 days ago to today, deposits only: the 1000 from 20 days ago is outside, the
        // withdrawal is the wrong type and the 75 is on account 1, so only the 300 from 5 days ago
        // remains.
        assertEquals(List.of("ايداع 300.000 " + TODAY.minusDays(5).format(Bank.DAY) + " حوالة واردة"), shownRows());
        assertEquals("ايداع", text(driver.current().getWindow().getDecorView(), R.id.action_type));
    }

    /** The message of the snackbar shown last on the statement screen. */
    private String snackbar() {
        AppDriver.idle();
        List<String> shown = new ArrayList<>();
        collect(driver.view(R.id.coordinatorLayout), shown);
        // Returns the last text found in tree order, or null when no snackbar is shown.
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    private static void collect(View view, List<String> shown) {
        // Depth-first walk that collects every snackbar_text view under the given view.
        if (view.getId() == R.id.snackbar_text) {
            shown.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    @Test
    public void datesAreCheckedAndAnEmptyRangeSaysSo() {
        openStatement("ali@mail.example");
        // No start date.
        pickDate(R.id.show_date_to, TODAY);
        driver.tap(R.id.requset_now);
        // Only the end date is set here.
        assertEquals("يرجي التاكد من التاريخ المدخل", snackbar());
        // The end before the start, for the list and for the e-mail.
        pickDate(R.id.show_date_from, TODAY.minusDays(1));
        pickDate(R.id.show_date_to, TODAY.minusDays(2));
        driver.tap(R.id.requset_now);
        assertEquals("يجب ان يكون اكبر او يساوى تاريخ البدا", snackbar());
        driver.tap(R.id.requset_on_email);
        assertEquals("يجب ان يكون اكبر او يساوى تاريخ البدا", snackbar());
        // Neither rejected attempt created a statement request.
        assertTrue(driver.bank.customer(MOBILE).statementRequests.isEmpty());

        // No withdrawal in the last four days.
        pickDate(R.id.show_date_to, TODAY);
        driver.tap(R.id.withdraw);
        pickDate(R.id.show_date_from, TODAY.minusDays(4));
        driver.tap(R.id.requset_now);
        AppDriver.waitFor("the empty result", () -> driver.fragmentIn(R.id.load_fragment) instanceof ShowMessageFragment);
        TextView empty = driver.view(R.id.message_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("لاتوجد بيانات للعرض ", empty.getText().toString());
    }

    @Test
    public void theLastThirtyMovementsNewestFirst() {
        openStatement(null);
        for (int i = 1; i <= 28; i++) {
            // Amount i dated 30 - i days ago: i = 1 falls 29 days ago and i = 28 falls 2 days ago.
            driver.bank.addMovement(MOBILE, 0, Bank.DEPOSIT, i, "ايداع " + i, TODAY.minusDays(30 - i));
        }
        // 31 movements on the current account: the oldest ("ايداع 1", 29 days ago) is left out.
        driver.tap(R.id.requset_the_last_movment);
        List<String> rows = shownRows();
        RecyclerView list = driver.fragmentIn(R.id.load_fragment).getView().findViewById(R.id.statement_account_RecyclerView);
        // 3 seeded plus 28 added makes 31 movements, capped at 30.
        assertEquals(30, list.getAdapter().getItemCount());
        // Newest first: deposit 28 from two days ago comes before the 300 from five days ago.
        assertEquals("ايداع 28.000 " + TODAY.minusDays(2).format(Bank.DAY) + " ايداع 28", rows.get(0));
        assertEquals(View.VISIBLE, driver.view(R.id.show_filter_last_movement).getVisibility());
    }

    @Test
    public void theStatementByEMail() {
        openStatement("ali@mail.example");
        pickDate(R.id.show_date_from, TODAY.minusDays(15));
        pickDate(R.id.show_date_to, TODAY);
        driver.tap(R.id.requset_on_email);
        // Waits for a SweetAlertDialog mentioning the address, since a date picker may still be
        // the latest dialog.
        AppDriver.waitFor("the bank's answer", () -> ShadowDialog.getLatestDialog() instanceof cn.pedant.SweetAlert.SweetAlertDialog
                && dialogText().contains("ali@mail.example"));
        assertEquals("تم استلام طلبك، سيصلك كشف الحساب على البريد الالكتروني ali@mail.example", dialogText());
        Bank.StatementRequest request = driver.bank.customer(MOBILE).statementRequests.get(0);
        // accountType 0 is the current account, matching the account index used for the seeded
        // movements.
        assertEquals(List.of(TODAY.minusDays(15), TODAY, 0, "ali@mail.example"),
                List.of(request.from, request.to, request.accountType, request.email));
    }

    @Test
    public void withoutAnEMailTheAppAsksToAddOne() {
        openStatement(null);
        pickDate(R.id.show_date_from, TODAY.minusDays(15));
        pickDate(R.id.show_date_to, TODAY);
        driver.tap(R.id.requset_on_email);
        // The app asks for an e-mail itself, so no request reaches the bank.
        assertTrue(ShadowDialog.getLatestDialog() instanceof mitt.WBank.PresenationLayer.Dialogs.AddEmailDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(driver.bank.customer(MOBILE).statementRequests.isEmpty());
    }

    @Test
    public void aRefusalIsShownAndAStaleSignInGoesBackToSignIn() {
        openStatement("ali@mail.example");
        pickDate(R.id.show_date_from, TODAY.minusDays(15));
        pickDate(R.id.show_date_to, TODAY);
        // The bank no longer holds the e-mail the app signed in with.
        driver.bank.customer(MOBILE).email = null;
        driver.tap(R.id.requset_on_email);
        AppDriver.waitFor("the refusal", () -> dialogText().startsWith("لا يوجد بريد"));
        assertEquals("لا يوجد بريد الكتروني مسجل لحسابك، يرجى اضافة بريدك الالكتروني أولا", dialogText());
        assertTrue(driver.bank.customer(MOBILE).statementRequests.isEmpty());

        driver.bank.expireTokens(MOBILE);
        driver.tap(R.id.requset_now);
        assertEquals(mitt.WBank.PresenationLayer.Activties.SignUpActivity.class, driver.waitForNextScreen().getClass());
        assertEquals(null, mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater.token);
    }

    private static String dialogText() {
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content_text);
        // Returns an empty string when the latest dialog has no content_text, such as a date
        // picker, so the startsWith in the wait does not throw.
        return content == null ? "" : content.getText().toString();
    }
}
