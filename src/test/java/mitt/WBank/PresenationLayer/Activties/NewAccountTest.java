/*
 * Drives the app from the home screen's grid item 1 into the new-subscription screen and checks
 * the web page it loads. Each test gets a fresh AppDriver with its fake bank and server, and the
 * teardown switches the network back on before stopping the driver. The first test checks the
 * device session the app opened, the token it stored and the page address built from the device's
 * app id. The second cuts the default network so the no-internet fragment shows, then shows that
 * retry swaps in the subscription fragment only once the network is back.
 */
package mitt.WBank.PresenationLayer.Activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.InfrastructureLayer.Managers.storage.SecureStorage;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.PresenationLayer.Fragment.NewAccountFragment;
import mitt.WBank.PresenationLayer.Fragment.NoInternetFragment;
import mitt.WBank.R;

/** Applying for a new subscription, from the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class NewAccountTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        // Restores the default network first, so a test that cut it leaves no offline state behind
        // when the driver stops.
        network(true);
        driver.stop();
    }

    private static void network(boolean on) {
        // Flips whether the shadowed ConnectivityManager reports an active default network; the
        // tests use it to simulate being offline.
        shadowOf((ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setDefaultNetworkActive(on);
    }

    /** Waits for the subscription page and returns the address it loads. */
    private String pageLoaded() {
        WebView page = driver.view(R.id.advancedWebView);
        // Loading is asynchronous, so waitFor polls until the shadow WebView has recorded any URL;
        // reading it at once could give null.
        AppDriver.waitFor("the page", () -> shadowOf(page).getLastLoadedUrl() != null);
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void theFormOpensForThisDevice() {
        driver.home();
        driver.tapGridItem(1);
        assertEquals(NewAccountActivity.class, driver.follow().getClass());

        String url = pageLoaded();
        Bank.Device device = driver.bank.device(AppDriver.DEVICE_ID);
        // The token kept in secure storage must be the same one the bank issued for this device
        // id.
        assertEquals(device.sessionToken, SecureStorage.loadSecureData(AppDriver.app()).getSessionToken());
        assertEquals("https://portal.example:4747/Bank-page-reqeust/#/OrderAndSubscriptionPages/"
                + device.appId + "/1", url);
        // Exactly one request went out, the session opening; the page itself asks the server for
        // nothing else here.
        assertEquals("[POST /MobileChannel/api/AfradAuth/OpenSession?culture=ar-LY -> 200]",
                driver.server.calls().toString());
    }

    @Test
    public void withoutNetworkRetryChecksAgain() {
        driver.home();
        network(false);
        driver.tapGridItem(1);
        driver.follow();
        // While offline, the webview container holds NoInternetFragment instead of the form.
        assertTrue(driver.fragmentIn(R.id.webviewFragment) instanceof NoInternetFragment);

        driver.tap(R.id.NoInternetButton);
        assertEquals("لا يوجد اتصال بالإنترنت", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.fragmentIn(R.id.webviewFragment) instanceof NoInternetFragment);
        // The empty call list proves the offline retry sent nothing to the server.
        assertTrue(driver.server.calls().isEmpty());

        network(true);
        // The same button, pressed with the network back, replaces the fragment and loads the page
        // for this device.
        driver.tap(R.id.NoInternetButton);
        assertTrue(driver.fragmentIn(R.id.webviewFragment) instanceof NewAccountFragment);
        assertTrue(pageLoaded().endsWith("/OrderAndSubscriptionPages/"
                + driver.bank.device(AppDriver.DEVICE_ID).appId + "/1"));
    }
}
