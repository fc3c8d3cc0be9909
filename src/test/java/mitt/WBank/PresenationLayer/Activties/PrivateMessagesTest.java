/*
 * Signs a customer in, opens the private-message list from the toolbar mail box, and checks
 * paging, the unread badge, opening messages and the local copy saved when one is read. badge
 * reads the counter on a toolbar action, and row scrolls, idles and lays the RecyclerView out
 * again so the holder at a position exists. The first test traces twelve messages over two pages
 * of ten; the second covers an expired token sending the user to sign-in and the notice for an
 * empty box.
 */
package mitt.WBank.PresenationLayer.Activties;

import static mitt.WBank.PresenationLayer.Activties.SignInTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.R;

/** The signed-in customer's private messages, from the toolbar's mail box. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class PrivateMessagesTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The toolbar action's badge on the screen (gone when 0). */
    public static String badge(Activity screen, int item) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        TextView badge = toolbar.getMenu().findItem(item).getActionView().findViewById(R.id.cart_badge);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** The row at the position, scrolled into view (laid out again after a change). */
    private static View row(RecyclerView list, int position) {
        // Without the idle and the explicit measure and layout at the list's current size, the
        // holder for a freshly scrolled position may not exist and
        // findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        AppDriver.idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapToolbar(int item) {
        Toolbar toolbar = driver.view(R.id.toolbar);
        // Taps the item's action view, not the menu item, because the toolbar item uses a custom
        // action view that carries the badge.
        driver.tap(toolbar.getMenu().findItem(item).getActionView());
    }

    @Test
    public void messagesPageInAndAnUnreadOneOpensMarkedRead() throws Exception {
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        Bank.Message first = driver.bank.addPrivateMessage(MOBILE, "عنوان 1", "نص 1");
        Bank.Message newest = null;
        // Messages 2 to 12 are added after message 1, so newest ends up holding message 12.
        for (int i = 2; i <= 12; i++) {
            newest = driver.bank.addPrivateMessage(MOBILE, "عنوان " + i, "نص " + i);
        }
        // The newest is read already: 9 unread on the first page, 2 on the second.
        newest.read = true;
        driver.signIn(MOBILE, "123456");
        // The bank answers once the screen shows (a real network is slower than the first frame).
        Activity inbox;
        synchronized (driver.bank) {
            tapToolbar(R.id.mail_box);
            inbox = driver.follow();
        }
        assertEquals(PrivateMessageActivity.class, inbox.getClass());

        RecyclerView list = driver.view(R.id.publicMessageRecyclerView);
        // The first page holds the ten newest, messages 12 down to 3; only 12 is read, so the
        // badge shows 9.
        AppDriver.waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        assertEquals("9", badge(inbox, R.id.mail_box));
        // Scrolling to the last row of the first page, position 9, makes the list ask for the next
        // page.
        row(list, 9);
        // The second page adds messages 2 and 1, both unread, so the badge becomes 9 + 2 = 11.
        AppDriver.waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        assertEquals("11", badge(inbox, R.id.mail_box));

        // A message read before is shown without marking it again.
        driver.tap(row(list, 0));
        // Row 0 is message 12; follow returns the detail screen it opened.
        assertEquals("نص 12", text(driver.follow().getWindow().getDecorView(), R.id.message));
        // Position 11 is the oldest, message 1, still bold because it is unread.
        View row = row(list, 11);
        assertEquals("عنوان 1", text(row, R.id.title_message));
        assertEquals(Typeface.BOLD, ((TextView) row.findViewById(R.id.title_message)).getTypeface().getStyle());
        // Tapped on the list screen, which stays below the first detail screen.
        row.performClick();
        // The click on the list screen's row is taken from the intents that screen started, and
        // driver.open launches it.
        Activity box = driver.open(shadowOf(inbox).getNextStartedActivity());
        assertEquals(BoxPrivateMessageActivity.class, box.getClass());
        View detail = box.getWindow().getDecorView();
        assertEquals("عنوان 1", text(detail, R.id.title_message));
        assertEquals("نص 1", text(detail, R.id.message));
        // The date line is the creation time formatted with Bank.MINUTE followed by the Arabic
        // label.
        assertEquals(first.created.format(Bank.MINUTE) + " تاريخ الاستقبال ", text(detail, R.id.date_message));
        // Marking read goes through the server asynchronously, so the test waits; the badge then
        // drops from 11 to 10.
        AppDriver.waitFor("the message marked read", () -> first.read);
        AppDriver.waitFor("the badge lowered", () -> "10".equals(badge(inbox, R.id.mail_box)));
        assertEquals(Typeface.NORMAL, ((TextView) row(list, 11).findViewById(R.id.title_message)).getTypeface().getStyle());
        // Exactly one PUT was sent: opening message 12, already read, sent none.
        assertEquals(1, driver.server.calls().stream().filter(call -> call.startsWith("PUT")).count());
        // The local database holds only the message just marked read, with getState() equal to 0.
        List<Notification> saved = new DatabaseHelper(AppDriver.app()).getMessageDao().queryForAll();
        assertEquals(1, saved.size());
        assertEquals("نص 1", saved.get(0).getMessage());
        assertEquals(0, saved.get(0).getState());
    }

    @Test
    public void anExpiredSignInReturnsToSignInAndAnEmptyBoxIsSaid() {
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.signIn(MOBILE, "123456");
        // Expiring the tokens after sign-in makes the bank reject the mail box's next request.
        driver.bank.expireTokens(MOBILE);
        // The bank answers once the screen shows.
        synchronized (driver.bank) {
            tapToolbar(R.id.mail_box);
            driver.follow();
        }
        assertEquals(SignUpActivity.class, driver.waitForNextScreen().getClass());

        // submitSignIn signs in again from that form, so the mail box is reached with a valid
        // token.
        driver.submitSignIn(MOBILE, "123456");
        tapToolbar(R.id.mail_box);
        driver.follow();
        TextView notice = driver.view(R.id.text_erorr);
        AppDriver.waitFor("the notice", () -> notice.getVisibility() == View.VISIBLE);
        assertEquals("لا توجد رسائل ", notice.getText().toString());
        // With no messages, the empty-box view shows and the badge is hidden.
        assertEquals(View.VISIBLE, driver.view(R.id.view_box_is_empty).getVisibility());
        assertEquals("", badge(driver.current(), R.id.mail_box));
    }
}
