/*
 * Tests the public messages box: paging, opening a message, marking it read, and the empty box.
 * The first test adds twelve messages, sets an unread count of 1 on the device and opens the box
 * from the home grid. It then pages to the end, expires the device's session and opens the oldest
 * message. Last, it checks the detail screen, that the bank marked the message read, that the
 * count fell to 0, and the exact list of server calls. In that list every 401 is followed by an
 * OpenSession and a repeat of the refused request.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.PresenationLayer.Activties.BoxPublicMessageActivity;
import mitt.WBank.R;

/** Public notifications, from the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class PublicMessagesTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Scrolls the list to its last row, which asks for the next page while there is one. */
    private static void scrollToEnd(RecyclerView list) {
        // The last row is what the list uses to ask for more; once the second page is in, a
        // further scroll asks for nothing, as the call log shows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.idle();
    }

    @Test
    public void messagesPageInAndOneOpensMarkedRead() {
        // Added first, so it is the oldest message; it is kept to check that it is the one opened
        // and marked read.
        Bank.Message first = driver.bank.addPublicMessage("عنوان 1", "نص 1");
        for (int i = 2; i <= 12; i++) {
            driver.bank.addPublicMessage("عنوان " + i, "نص " + i);
        }
        // One unread public message counted on the device (the count push notices keep).
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppDriver.app());
        // Starts at 1 so that the later wait can see it drop to 0.
        prefs.edit().putInt("CountOfPublicMessage", 1).commit();
        driver.home();
        driver.tapGridItem(3);

        RecyclerView list = driver.view(R.id.publicMessageRecyclerView);
        // Pages hold ten messages, so twelve messages give a count of 10 and then 12.
        AppDriver.waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        AppDriver.waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        // The second scroll brings the new last row into view so that its view holder can be read.
        scrollToEnd(list);

        // The oldest message is the last row.
        View row = list.findViewHolderForAdapterPosition(11).itemView;
        assertEquals("عنوان 1", text(row, R.id.title_message));
        // The bank drops the device's session meanwhile: marking the message read registers again.
        driver.bank.expireDeviceSession(AppDriver.DEVICE_ID);
        driver.tap(row);
        assertEquals(BoxPublicMessageActivity.class, driver.follow().getClass());
        View detail = driver.current().getWindow().getDecorView();
        assertEquals("عنوان 1", text(detail, R.id.title_message));
        assertEquals("نص 1", text(detail, R.id.message));
        // The date text puts the formatted creation time before its label.
        assertEquals(first.created.format(Bank.MINUTE) + " تاريخ الاستقبال ", text(detail, R.id.date_message));

        Bank.Device device = driver.bank.device(AppDriver.DEVICE_ID);
        AppDriver.waitFor("the message marked read", () -> device.readPublicMessages.contains(first.id));
        // The default of -1 applies when the key is missing, so the check can't pass by accident.
        AppDriver.waitFor("the counter lowered", () -> prefs.getInt("CountOfPublicMessage", -1) == 0);
        // A new device is refused, registers and loads again; there is no third page to ask for.
        assertEquals("[GET /MobileChannel/api/Inbox/PublicMessages?page=1&culture=ar-LY -> 401, "
                + "POST /MobileChannel/api/AfradAuth/OpenSession?culture=ar-LY -> 200, "
                + "GET /MobileChannel/api/Inbox/PublicMessages?page=1&culture=ar-LY -> 200, "
                + "GET /MobileChannel/api/Inbox/PublicMessages?page=2&culture=ar-LY -> 200, "
                + "PUT /MobileChannel/api/Inbox/Message?messageId=" + first.id
                + "&messageType=1&appId=" + device.appId + "&culture=ar-LY -> 401, "
                + "POST /MobileChannel/api/AfradAuth/OpenSession?culture=ar-LY -> 200, "
                + "PUT /MobileChannel/api/Inbox/Message?messageId=" + first.id
                + "&messageType=1&appId=" + device.appId + "&culture=ar-LY -> 200]",
                driver.server.calls().toString());
    }

    @Test
    public void anEmptyBoxIsSaid() {
        driver.home();
        // Bottom-bar item 2 opens the box, and no messages have been added.
        driver.tapBottomBar(2);

        TextView error = driver.view(R.id.text_erorr);
        AppDriver.waitFor("the message", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("لا توجد رسائل للعرض", error.getText().toString());
        // Both the message and the empty-box view become visible.
        assertEquals(View.VISIBLE, driver.view(R.id.view_box_is_empty).getVisibility());
    }
}
