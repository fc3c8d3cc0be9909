/*
 * Launches the app twice to check that the terms screen shows on the first start only. Agreeing
 * finishes AgreementActivity and starts MainActivity, and a second launch with the same driver
 * opens MainActivity directly, so the agreement is remembered between launches.
 */
package mitt.WBank.PresenationLayer.Activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mitt.WBank.AppDriver;
import mitt.WBank.R;

/** The terms on first start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void termsAreAskedOnceThenTheHomeScreenOpens() {
        Activity first = driver.launch();
        assertEquals(AgreementActivity.class, first.getClass());

        driver.tap(R.id.btnAgree);
        // The agreement screen finishes itself, so it is not left below the home screen.
        assertTrue(first.isFinishing());
        assertEquals(MainActivity.class, driver.follow().getClass());

        // A second start goes straight to the home screen.
        assertEquals(MainActivity.class, driver.launch().getClass());
    }
}
