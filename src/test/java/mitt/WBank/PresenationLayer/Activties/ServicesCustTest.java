/*
 * Opens ServicesCustActivity directly with an Intent and checks the limits list for the signed-in
 * customer's package. rows renders every adapter position into a fresh row and joins the service
 * name and its daily, weekly and monthly limits with single spaces. The first test seeds two
 * classifications and expects only the second's two services, each limit with a currency suffix
 * added by the screen; the second shows an expired token returning to sign-in and clearing the
 * cached bearer.
 */
package mitt.WBank.PresenationLayer.Activties;

import static mitt.WBank.PresenationLayer.Activties.SignInTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import mitt.WBank.AppDriver;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.R;

/** The services of the customer's package and their limits (no screen starts it). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class ServicesCustTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /** Each row as "service daily weekly monthly", as the list shows it. */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a new row for each position, so every
            // item is read without laying out the ListView.
            View row = list.getAdapter().getView(i, null, list);
            StringBuilder b = new StringBuilder();
            for (int id : new int[] {R.id.classification_service, R.id.daily_limit, R.id.weekly_limit, R.id.monthly_limit}) {
                // A space goes only between fields, never before the first.
                b.append(b.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
            }
            rows.add(b.toString());
        }
        return rows;
    }

    @Test
    public void theCustomerSeesTheLimitsOfTheirOwnPackage() {
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.bank.addClassification("الذهبية", "100", "اسقف اعلى").limit("تحويل الى حساب", "50,000", "250,000", "1,000,000");
        // Only this classification's limits are expected on screen, in the order they were added.
        driver.bank.addClassification("الباقة الأساسية", "50", "الباقة الاولى")
                .limit("تحويل الى حساب", "1,000", "10,000", "40,000").limit("شراء كروت", "20", "100", "500");
        driver.signIn(MOBILE, "123456");

        driver.open(new Intent(AppDriver.app(), ServicesCustActivity.class));
        ListView list = driver.view(R.id.services_classification_list_view);
        // The adapter is set only when the bank's answer arrives, so the test waits for it to be
        // non-null.
        AppDriver.waitFor("the services", () -> list.getAdapter() != null);
        assertEquals(List.of("تحويل الى حساب 1,000د.ل 10,000د.ل 40,000د.ل", "شراء كروت 20د.ل 100د.ل 500د.ل"), rows(list));
    }

    @Test
    public void aStaleSignInGoesBackToSignIn() {
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.signIn(MOBILE, "123456");
        driver.bank.expireTokens(MOBILE);

        driver.open(new Intent(AppDriver.app(), ServicesCustActivity.class));
        // follow is polled inside the wait because the move to sign-in comes after the rejected
        // request.
        AppDriver.waitFor("the sign-in screen", () -> driver.follow() instanceof SignUpActivity);
        // A null static token shows the cached bearer was cleared on the way back to sign-in.
        assertNull(CachedBearerUpdater.token);
    }
}
