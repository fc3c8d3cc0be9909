/*
 * Drives the maps screen under Robolectric: it opens the map grid item, checks the two tabs, then
 * picks a city in the spinner and a row in the list on the branches and ATM tabs, and reads the
 * map back after each pick. pick and assertShows are static so the dealers test can reuse them.
 * pick returns the map only after the row tap, and assertShows needs that map to hold exactly one
 * marker with the camera centred on it. Each test gets its own AppDriver, which is stopped after
 * the test.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.tiper.MaterialSpinner;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mitt.WBank.AppDriver;
import mitt.WBank.R;

/** Branches and ATMs on the map. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /**
     * JUnit builds a new instance for each test, so every test gets a new driver and no app state
     * carries across tests.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /** Picks the city at spinner position city, then the row branch of the list; returns the map. */
    static MapboxMap pick(AppDriver driver, int spinner, int list, int city, int branch, String name) {
        ((MaterialSpinner) driver.view(spinner)).setSelection(city);
        // Lets the spinner's choice reach the list before its rows are read.
        AppDriver.idle();
        RecyclerView rows = driver.view(list);
        // Scrolling first puts the row into the layout; findViewHolderForAdapterPosition returns
        // null for a row that isn't laid out, and the line after would then throw.
        rows.scrollToPosition(branch);
        AppDriver.idle();
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(branch);
        // The row's name is checked before the tap, so a wrong city or a shifted list fails here
        // and not later in the marker checks.
        assertEquals(name, ((TextView) row.itemView.findViewById(R.id.bank_name)).getText().toString());
        driver.tap(row.itemView);
        // getMapAsync hands the map to a callback; the AtomicReference keeps it until idle has run
        // the callback, and it stays null if the callback never ran.
        AtomicReference<MapboxMap> map = new AtomicReference<>();
        ((MapView) driver.view(R.id.mapView)).getMapAsync(map::set);
        AppDriver.idle();
        return map.get();
    }

    static void assertShows(MapboxMap map, String name, double latitude, double longitude) {
        // There must be exactly one marker: a later pick has to replace the earlier marker, not
        // add a second one.
        assertEquals(1, map.getMarkers().size());
        Marker marker = map.getMarkers().get(0);
        assertEquals(name, marker.getTitle());
        // Coordinates are doubles, so they are compared within 1e-9 degrees.
        assertEquals(latitude, marker.getPosition().getLatitude(), 1e-9);
        assertEquals(longitude, marker.getPosition().getLongitude(), 1e-9);
        // The camera target must equal the marker position, which shows the map moved to the
        // picked place.
        CameraPosition camera = map.getCameraPosition();
        assertEquals(latitude, camera.target.getLatitude(), 1e-9);
        assertEquals(longitude, camera.target.getLongitude(), 1e-9);
    }

    @Test
    public void pickingABranchOrAnAtmMovesTheMarkerAndTheCamera() {
        driver.home();
        driver.tapGridItem(2);
        TabLayout tabs = driver.view(R.id.tab_layout_maps);
        assertEquals("الفروع", tabs.getTabAt(0).getText().toString());
        assertEquals("الصراف الالي", tabs.getTabAt(1).getText().toString());
        // The branches tab is shown first, before any tab has been selected.
        assertTrue(driver.fragmentIn(R.id.fragment_container) instanceof BranchesFragment);

        // Misrata (city 2), its second branch.
        MapboxMap map = pick(driver, R.id.city_branchs_spinner, R.id.branchsRecyclerView, 2, 1, "وكاله رجال الاعمال مصراته");
        assertShows(map, "وكاله رجال الاعمال مصراته", 32.371573, 15.094144);
        // This second pick, city 1 row 2, also proves that the first marker is gone, because
        // assertShows counts the markers.
        map = pick(driver, R.id.city_branchs_spinner, R.id.branchsRecyclerView, 1, 2, "فرع الاستقلال");
        assertShows(map, "فرع الاستقلال", 32.892712, 13.182812);

        tabs.getTabAt(1).select();
        AppDriver.idle();
        assertTrue(driver.fragmentIn(R.id.fragment_container) instanceof ATMFragment);
        // The ATM tab lists Benghazi's ATMs in place of the second city.
        map = pick(driver, R.id.city_atm_spinner, R.id.atmRecyclerView, 2, 2, "صراف فرع النهر");
        assertShows(map, "صراف فرع النهر", 32.0530099, 20.1192736);

        // Back on the branches tab the second city is Misrata again.
        tabs.getTabAt(0).select();
        AppDriver.idle();
        // Only the row name is checked here, to show that city 2 on this tab lists branches again.
        pick(driver, R.id.city_branchs_spinner, R.id.branchsRecyclerView, 2, 0, "فرع مصراته");

        // The dealers tab takes the map's place.
        driver.tapBottomBar(0);
        // The bottom bar puts its screens in R.id.frame, which is a different container from
        // fragment_container used by the map tabs.
        assertTrue(driver.fragmentIn(R.id.frame) instanceof MobiCashDealersFragment);
    }
}
