/*
 * Checks the currency rates screen, reached from the home grid or the bottom bar. Requests go
 * through a device session kept in SecureStorage. A 401 on the list makes the app register the
 * device with OpenSession, store the new app id and session token, and repeat the request. The
 * test server's call log shows that order. Play Services availability is checked first, through
 * the static result of the PlayServicesOnDevice shadow. When it reports missing, the app offers
 * the store instead of calling the server.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.ApplicationLayer.model.Session;
import mitt.WBank.InfrastructureLayer.Managers.storage.SecureStorage;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.R;

/** Currency rates, from the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class CurrenciesTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        // The shadow's result is static and lasts across tests, so it is reset here before the
        // next test runs.
        PlayServicesOnDevice.result = ConnectionResult.SUCCESS;
        driver.stop();
    }

    private ViewGroup shown() {
        ViewGroup list = driver.view(R.id.load_fragment);
        // The rates load asynchronously, and the container has no child until either the list or
        // the empty message is placed in it.
        AppDriver.waitFor("the rates", () -> list.getChildCount() > 0);
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void ratesOpenFromTheGridOnANewDevice() {
        driver.bank.addCurrency("دولار امريكي", 4.85);
        driver.home();
        driver.tapGridItem(0);

        RecyclerView rates = (RecyclerView) shown().getChildAt(0);
        assertEquals(1, rates.getAdapter().getItemCount());
        assertEquals("دولار امريكي", text(rates, 0, R.id.currency_name));
        // The rate of 4.85 is shown with three decimals and the currency suffix.
        assertEquals("4.850 د.ل", text(rates, 0, R.id.currency_buy));

        // A new device has no session: the list is refused, the device registers, the list reloads.
        assertEquals("[GET /MobileChannel/api/Lists/Currenies -> 401, "
                + "POST /MobileChannel/api/AfradAuth/OpenSession?culture=ar-LY -> 200, "
                + "GET /MobileChannel/api/Lists/Currenies -> 200]", driver.server.calls().toString());
        // The stored session must match what the bank issued to this device id during OpenSession.
        Bank.Device device = driver.bank.device(AppDriver.DEVICE_ID);
        Session stored = SecureStorage.loadSecureData(AppDriver.app());
        assertEquals(device.appId, stored.getAppId());
        assertEquals(device.sessionToken, stored.getSessionToken());
    }

    @Test
    public void anEmptyListIsSaidAndAStaleSessionIsRenewed() {
        driver.home();
        driver.tapBottomBar(1);
        TextView message = shown().getChildAt(0).findViewById(R.id.title);
        assertEquals("لا يوجد عملات للعرض", message.getText().toString());

        // The bank drops the device's session; coming back to the tab registers again and reloads.
        driver.bank.addCurrency("يورو", 5.2);
        String oldSession = driver.bank.device(AppDriver.DEVICE_ID).sessionToken;
        // The bank forgets the device's session. Leaving the tab and coming back triggers a new
        // load, whose 401 leads to a fresh registration.
        driver.bank.expireDeviceSession(AppDriver.DEVICE_ID);
        driver.tapBottomBar(0);
        driver.tapBottomBar(1);
        RecyclerView rates = (RecyclerView) shown().getChildAt(0);
        assertEquals("يورو", text(rates, 0, R.id.currency_name));
        String renewed = SecureStorage.loadSecureData(AppDriver.app()).getSessionToken();
        // The renewed token must differ from the dropped one and be the one the bank now holds.
        assertNotEquals(oldSession, renewed);
        assertEquals(driver.bank.device(AppDriver.DEVICE_ID).sessionToken, renewed);
    }

    @Test
    public void withoutPlayServicesTheInstallIsOffered() {
        PlayServicesOnDevice.result = ConnectionResult.SERVICE_MISSING;
        driver.home();
        driver.tapBottomBar(1);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("يبدو ان  Google Play Service لا تعمل او غير متوفرة",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        // No request was made, because the Play Services check stops the load before any server
        // call.
        assertTrue(driver.server.calls().isEmpty());
        // "تحميل" opens the store.
        driver.tap(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        // The confirm button starts a market intent for the app's own package.
        assertEquals("market://details?id=mitt.WBank",
                shadowOf(driver.current()).getNextStartedActivity().getDataString());
    }
}
