/*
 * Tests the toolbar's operations popup after sign-in. It covers the completed list, loaded in
 * pages of ten; the pending list, with its empty message and refresh; and the toolbar badge that
 * counts pending operations. Completed operations are seeded before sign-in, while the pending one
 * is recorded afterwards and shows only after a pull to refresh. The last test expires the session
 * and expects the popup tap to return to sign-in.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static mitt.WBank.PresenationLayer.Activties.PrivateMessagesTest.badge;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

/** Pending and completed operations in the toolbar's popup, after sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class OperationsTest {

    static final String MOBILE = "912345678";

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Scrolls to the position and lets layout run so that the view holder exists; reaching the
     * last loaded row also makes the list ask for the next page, which the paging test relies on.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppDriver.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls the list down, as a user refreshes it. */
    private static void pullToRefresh(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // The refresh listener is reached through the private mListener field by reflection, so a
        // library that renames that field makes this throw NoSuchFieldException.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The refreshing state is set before onRefresh is called, the way a real pull does it.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        AppDriver.idle();
    }

    @Test
    public void completedOperationsPageInAndAPendingOneShowsWithItsBadge() throws Exception {
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        // Operation 1 is completed with false and must get ic_no; operations 2 to 12 are completed
        // with true and get ic_ok.
        driver.bank.completeOperation(driver.bank.recordOperation(c, "تحويل 1"), false);
        // Eleven more make twelve completed operations: ten on the first page and two on the
        // second.
        for (int i = 2; i <= 12; i++) {
            driver.bank.completeOperation(driver.bank.recordOperation(c, "تحويل " + i), true);
        }
        driver.signIn(MOBILE, "123456");
        Toolbar toolbar = driver.view(R.id.toolbar);
        driver.tap(toolbar.getMenu().findItem(R.id.action_prosses_server).getActionView());

        RecyclerView completed = driver.view(R.id.last_action_complete_recyclerView);
        // The newest operation comes first, so row 0 is operation 12.
        AppDriver.waitFor("the first page", () -> completed.getAdapter().getItemCount() == 10);
        View newest = row(completed, 0);
        assertEquals("تحويل 12", text(newest, R.id.value_desc));
        // The shown time is the completion time formatted with Bank.MINUTE.
        assertEquals(driver.bank.lastOperation(MOBILE).completed.format(Bank.MINUTE), text(newest, R.id.value_since));
        assertEquals(R.drawable.ic_ok, shadowOf(((ImageView) newest.findViewById(R.id.icon_completed)).getDrawable()).getCreatedFromResId());
        // Reaching row 9, the last row of the first page, asks for the second page.
        row(completed, 9);
        AppDriver.waitFor("the second page", () -> completed.getAdapter().getItemCount() == 12);
        View oldest = row(completed, 11);
        assertEquals("تحويل 1", text(oldest, R.id.value_desc));
        assertEquals(R.drawable.ic_no, shadowOf(((ImageView) oldest.findViewById(R.id.icon_completed)).getDrawable()).getCreatedFromResId());

        // Nothing pending yet; then the bank takes a statement-by-e-mail request.
        TextView empty = driver.view(R.id.message_empty);
        AppDriver.waitFor("the empty pending list", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals("لاتوجد بيانات", empty.getText().toString());
        // With nothing pending, the badge text is empty rather than 0.
        assertEquals("", badge(driver.current(), R.id.action_prosses_server));
        // Recorded but not completed, so the operation counts as pending.
        Bank.Operation statement = driver.bank.recordOperation(c, "ارسال كشف الحساب بالبريد");
        pullToRefresh(driver.view(R.id.actions_pending_referech));
        RecyclerView pending = driver.view(R.id.actions_pending_recyclerView);
        AppDriver.waitFor("the pending operation", () -> pending.getAdapter().getItemCount() == 1);
        View row = row(pending, 0);
        assertEquals("ارسال كشف الحساب بالبريد", text(row, R.id.value_desc));
        assertEquals(statement.created.format(Bank.MINUTE), text(row, R.id.value_since));
        // The badge now counts the one pending operation.
        assertEquals("1", badge(driver.current(), R.id.action_prosses_server));
    }

    @Test
    public void anExpiredSignInReturnsToSignIn() {
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.signIn(MOBILE, "123456");
        driver.bank.expireTokens(MOBILE);
        Toolbar toolbar = driver.view(R.id.toolbar);
        driver.tap(toolbar.getMenu().findItem(R.id.action_prosses_server).getActionView());
        // The popup tap with an expired session ends on SignUpActivity.
        assertEquals(SignUpActivity.class, driver.waitForNextScreen().getClass());
    }
}
