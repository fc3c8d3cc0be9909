/*
 * Exercises the home screen's navigation. Grid items and bottom bar entries either swap the
 * fragment in R.id.frame or start another activity. Started activities are read from the
 * Robolectric shadow's queue of started intents. One test checks that the bottom bar stays
 * inactive until the activity is visible and two seconds of main looper time have passed. The last
 * two tests open the about screen and check the intent behind each contact channel.
 */
package mitt.WBank.PresenationLayer.Activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import mitt.WBank.AppDriver;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.PresenationLayer.Fragment.CurrenciesFragment;
import mitt.WBank.PresenationLayer.Fragment.MainFragment;
import mitt.WBank.PresenationLayer.Fragment.MapFragment;
import mitt.WBank.PresenationLayer.Fragment.MobiCashDealersFragment;
import mitt.WBank.PresenationLayer.Fragment.PublicMessageFragment;
import mitt.WBank.R;

/** The home screen's grid and bottom bar; about; contact the bank. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class HomeTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one,
        // and it gives null when none is left.
        return shadowOf(driver.current()).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen) {
        Intent intent = nextStarted();
        // Compared by class name because the intent names its target through its component.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void gridAndBottomBarOpenTheirScreens() {
        // Starts with no cached bearer token; with it cleared, grid item 4 and bar item 3 are
        // expected to open sign-in.
        CachedBearerUpdater.token = null;
        Activity home = driver.home();
        assertEquals(View.VISIBLE, driver.view(R.id.bottomBar).getVisibility());
        assertTrue(driver.fragmentIn(R.id.frame) instanceof MainFragment);

        driver.tapGridItem(0);
        assertTrue(driver.fragmentIn(R.id.frame) instanceof CurrenciesFragment);
        // Back on another tab returns to the grid.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Fragment transactions run on the main looper, so it is idled before the check.
        AppDriver.idle();
        assertTrue(driver.fragmentIn(R.id.frame) instanceof MainFragment);
        driver.tapGridItem(1);
        // Item 1 starts an activity and leaves MainFragment in place, so item 2 can be tapped
        // without returning to the centre.
        assertOpens(NewAccountActivity.class);
        driver.tapGridItem(2);
        assertTrue(driver.fragmentIn(R.id.frame) instanceof MapFragment);
        // Each item that replaces the grid fragment is followed by the centre entry to bring the
        // grid back.
        driver.tapBottomBar(AppDriver.CENTRE);
        driver.tapGridItem(3);
        assertTrue(driver.fragmentIn(R.id.frame) instanceof PublicMessageFragment);
        driver.tapBottomBar(AppDriver.CENTRE);
        driver.tapGridItem(4);
        assertOpens(SignUpActivity.class);
        driver.tapBottomBar(AppDriver.CENTRE);
        driver.tapGridItem(5);
        assertTrue(driver.fragmentIn(R.id.frame) instanceof MobiCashDealersFragment);

        // Bar positions: 0 the dealers, 1 currencies, 2 public messages, 3 sign-in, CENTRE the
        // grid.
        driver.tapBottomBar(1);
        assertTrue(driver.fragmentIn(R.id.frame) instanceof CurrenciesFragment);
        driver.tapBottomBar(2);
        assertTrue(driver.fragmentIn(R.id.frame) instanceof PublicMessageFragment);
        driver.tapBottomBar(0);
        assertTrue(driver.fragmentIn(R.id.frame) instanceof MobiCashDealersFragment);
        driver.tapBottomBar(3);
        assertOpens(SignUpActivity.class);
        driver.tapBottomBar(AppDriver.CENTRE);
        assertTrue(driver.fragmentIn(R.id.frame) instanceof MainFragment);
    }

    @Test
    public void theBottomBarShowsAndAnswersOnlyAfterTheLogoAnimation() {
        // Created and resumed, but not yet made visible.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class)
                .create().start().postCreate(null).resume();
        View bar = home.get().findViewById(R.id.bottomBar);
        ((ViewGroup) bar).getChildAt(0).performClick();
        // Before visible(), the tap on entry 0 changes nothing and the bar is still invisible.
        AppDriver.idle();
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertTrue(home.get().getSupportFragmentManager().findFragmentById(R.id.frame) instanceof MainFragment);

        home.visible();
        // Two seconds of looper time after becoming visible let the logo animation finish, after
        // which the bar shows and answers taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((ViewGroup) bar).getChildAt(1).performClick();
        AppDriver.idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(home.get().getSupportFragmentManager().findFragmentById(R.id.frame) instanceof CurrenciesFragment);
    }

    @Test
    public void aboutOpensFromTheGrid() {
        driver.home();
        driver.tapGridItem(6);
        Activity about = driver.follow();
        assertEquals(AboutApplicationActivity.class, about.getClass());
        // The toolbar title must match the about string resource.
        assertEquals(about.getString(R.string.title_about_activity),
                ((TextView) driver.view(R.id.title_toolbar_textView)).getText().toString());
    }

    @Test
    public void contactOpensTheMailerDialerBrowserAndTheWebSite() {
        driver.home();
        driver.tapGridItem(7);
        // Grid item 7 starts a VIEW intent for the web site directly, without opening a screen.
        Intent site = nextStarted();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://www.portal.example/", site.getDataString());

        driver.tapGridItem(8);
        assertEquals(ContactusActivity.class, driver.follow().getClass());
        driver.tap(R.id.email);
        // The e-mail tap starts an intent that carries the mail intent in EXTRA_INTENT, as a
        // chooser does, so SENDTO is read from there.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getScheme());
        assertEquals("info@company.example", mail.getData().getSchemeSpecificPart());
        driver.tap(R.id.phone);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000000000", dial.getDataString());
        driver.tap(R.id.website);
        assertEquals("https://www.company.example/", nextStarted().getDataString());
        driver.tap(R.id.facebook);
        assertEquals("https://facebook.com/company.example/", nextStarted().getDataString());
        driver.tap(R.id.linkedin);
        assertEquals("https://www.linkedin.com/company/example-company", nextStarted().getDataString());
        // Nothing is left in the started-intent queue, so no tap started more than the one intent
        // checked for it.
        assertNull(nextStarted());
    }
}
