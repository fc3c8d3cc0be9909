/*
 * Tests the report of bought prepaid cards, reached from hub item 2, against cards issued in the
 * bank held by the driver. One test issues 12 cards across two providers and pages through them
 * ten at a time. It then checks the row order, copies a secret by tapping its row and filters by
 * provider through the spinner. The other test checks the message for an empty report and that a
 * request with expired tokens goes back to sign-in.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;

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

/** The report of bought prepaid cards, from the account hub. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class VoucherReportTest {

    /**
     * The customer's number, for adding the customer and signing in.
     */
    static final String MOBILE = "912345678";

    /**
     * A new driver for each test method, stopped in stop.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row at the position, as "provider value secret", once the list has shown it. */
    private static String row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppDriver.idle();
        // Scrolling and then idling binds the row's holder; without this it would be null for a
        // row off screen.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The value text is trimmed and the three parts are joined by single spaces, e.g. "المدار
        // 5 دينار " followed by the secret.
        return text(row, R.id.voucher_name) + " " + text(row, R.id.value_voucher).trim()
                + " " + text(row, R.id.voucher_secret);
    }

    /** Scrolls the list to its last row, which asks for the next page while there is one. */
    private static void scrollToEnd(RecyclerView list) {
        // The last row is what asks for the next page, so scrolling there is how a test loads
        // more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.idle();
    }

    /** Picks the provider in the report's spinner. */
    private void pick(String provider) {
        ListView choices = ((MaterialSpinner) driver.view(R.id.type_voucher_spinner)).getListView();
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            // Choices are matched by their String.valueOf text.
            if (provider.equals(String.valueOf(choices.getAdapter().getItem(i)))) {
                choices.performItemClick(null, i, i);
                AppDriver.idle();
                return;
            }
        }
        // A provider that is not in the spinner fails the test here instead of silently picking
        // nothing.
        throw new AssertionError("no provider " + provider);
    }

    @Test
    public void cardsPageInByProviderAndATapCopiesTheSecret() {
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        Bank.VoucherProvider libyana = driver.bank.voucherProvider("1");
        Bank.VoucherProvider almadar = driver.bank.voucherProvider("2");
        // 11 cards from one provider plus 1 from the other make 12, which is one full page of 10
        // and a second page of 2.
        for (int i = 0; i < 11; i++) {
            driver.bank.issueCard(c, libyana, "10");
        }
        Bank.Card newest = driver.bank.issueCard(c, almadar, "5");
        driver.signIn(MOBILE, "123456");
        // Item 2 of the hub opens VoucherReportFrgment.
        driver.tapHubItem(2);

        // The report puts its list in layout_recycler as the only child, so the test waits until
        // exactly one child is there.
        AppDriver.waitFor("the first page", () -> driver.fragmentIn(R.id.frame) instanceof VoucherReportFrgment
                && ((ViewGroup) driver.view(R.id.layout_recycler)).getChildCount() == 1);
        RecyclerView list = (RecyclerView) ((ViewGroup) driver.view(R.id.layout_recycler)).getChildAt(0);
        // The first page holds 10 of the 12 cards.
        AppDriver.waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        // Reaching the last row loads the remaining 2, for 12 in all.
        AppDriver.waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        scrollToEnd(list);
        // The first card issued is at the end (position 11) and the newest is at position 0, so
        // the list runs newest first.
        assertEquals("ليبيانا 10 دينار " + c.cards.get(0).secret, row(list, 11));
        assertEquals("المدار 5 دينار " + newest.secret, row(list, 0));

        // Tapping a row copies its secret to the system clipboard.
        driver.tap(list.findViewHolderForAdapterPosition(0).itemView);
        ClipboardManager clipboard = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(newest.secret, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Only Almadar's cards.
        pick("المدار");
        // The filtered result is loaded into the same RecyclerView that list still refers to.
        AppDriver.waitFor("Almadar's cards", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("المدار 5 دينار " + newest.secret, row(list, 0));
    }

    @Test
    public void noCardsIsSaidAndAnEndedSessionSignsOut() {
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.signIn(MOBILE, "123456");
        driver.tapHubItem(2);

        // Waits for the title view, since it exists only once the report has answered.
        AppDriver.waitFor("the message", () -> driver.fragmentIn(R.id.frame) instanceof VoucherReportFrgment
                && driver.fragmentIn(R.id.frame).getView().findViewById(R.id.title) != null);
        assertEquals("لاتوجد كشوفات لبطاقات الدفع في هذه الفترة",
                text(driver.fragmentIn(R.id.frame).getView(), R.id.title));

        // Expired tokens make the next request fail with 401, and picking a provider is what sends
        // that request.
        driver.bank.expireTokens(MOBILE);
        pick("ليبيانا");
        assertEquals(SignUpActivity.class, driver.waitForNextScreen().getClass());
    }
}
