/*
 * Shows the two request web pages directly in the hub's frame and reads the address that each
 * WebView loaded. After the PAGES prefix, each address holds a bank token and then a number. The
 * test looks the token up in the bank to check that it is a user token of the signed-in customer.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.R;

/** The requests and requests-report web pages, shown in the account hub (no item opens them). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class RequestsPagesTest {

    /**
     * The prefix shared by both addresses; the rest of each address is split on slashes.
     */
    private static final String PAGES = "https://portal.example:4747/bank-page-reqeust/#/OrderAndSubscriptionPages/";

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /** Shows the page in the hub's frame and returns the address it loads. */
    private String load(Fragment page) {
        ((FragmentActivity) driver.current()).getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, page).commitNow();
        // commitNow runs the transaction at once, so the fragment's view exists when it is read
        // here.
        WebView web = page.getView().findViewById(R.id.advancedWebView);
        // Returns the address passed to the WebView's most recent load.
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void bothPagesOpenWithTheCustomersSignIn() {
        Bank.Customer c = driver.bank.addCustomer("912345678", "123456", "علي سالم");
        // This value of 1 is what must come back as the second path part of the requests page.
        c.infoState = 1;
        driver.signIn("912345678", "123456");

        String requests = load(new RequestsPageFragment());
        assertTrue(requests, requests.startsWith(PAGES));
        String[] parts = requests.substring(PAGES.length()).split("/");
        Bank.Token token = driver.bank.token(parts[0]);
        assertEquals(c, token.customer);
        assertEquals(Bank.TokenKind.USER, token.kind);
        assertEquals("1", parts[1]);
        // The report page carries the same token, with 3 as its last part.
        assertEquals(PAGES + parts[0] + "/3", load(new ReportRequestsPageFragment()));
    }
}
