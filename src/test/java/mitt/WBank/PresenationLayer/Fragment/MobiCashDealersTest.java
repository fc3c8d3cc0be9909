/*
 * Opens the dealers screen from the first bottom-bar item and runs MapTest.pick and
 * MapTest.assertShows on the dealers spinner and list. It picks two rows of the same city, and the
 * second pick must leave a single marker at its own place.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mitt.WBank.AppDriver;
import mitt.WBank.R;

/** MobiCash dealers on the map. */
@RunWith(RobolectricTestRunner.class)
public class MobiCashDealersTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void pickingADealerMovesTheMarkerAndTheCamera() {
        driver.home();
        driver.tapBottomBar(0);
        assertTrue(driver.fragmentIn(R.id.frame) instanceof MobiCashDealersFragment);

        // Benghazi (city 1), its fourth dealer.
        MapTest.assertShows(MapTest.pick(driver, R.id.dealers_spinner, R.id.branchsRecyclerView, 1, 3, "مرمرة مول"),
                "مرمرة مول", 32.127955, 20.125486);
        // City 1 is selected again without change, then row 13, which pick scrolls to before
        // reading it.
        MapTest.assertShows(MapTest.pick(driver, R.id.dealers_spinner, R.id.branchsRecyclerView, 1, 13, "صيدلية المنتزة"),
                "صيدلية المنتزة", 32.084315, 20.090860);
    }
}
