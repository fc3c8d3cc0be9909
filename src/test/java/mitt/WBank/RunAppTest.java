/*
 * Starts the manifest's launcher activity under Robolectric with native graphics, and follows each
 * finishing activity to the one it started. It then renders the activity left showing to a PNG.
 * start builds and idles each activity, and save lays out and draws it at a fixed size.
 */
package mitt.WBank;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import bankserver.BankServer;

/**
 * Starts the app as its host would: the launcher activity from the manifest, with the stand-in bank
 * server running and the "wbank.server" setting pointing at it; follows the screens it opens and
 * saves a picture of the one that shows under target/screenshots/.
 * Run: mvn -B test -Dtest=RunAppTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunAppTest {

    @Test
    public void startsFromTheLauncher() throws Exception {
        BankServer server = BankServer.start(0);
        // Set before any activity starts, so the app sees the server's address from its first
        // screen on.
        System.setProperty("wbank.server", server.baseUrl());
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Fails here if the manifest declares no launcher activity.
            assertNotNull(launch);
            Activity activity = start(launch);
            // Each screen that finishes itself hands on to the next one it started.
            Intent next;
            // Stops at the first activity that is not finishing, or that finished without starting
            // another.
            while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
                activity = start(next);
            }
            save(activity);
        } finally {
            // Cleared and stopped even when the test fails, so later tests do not inherit the
            // setting or the server.
            System.clearProperty("wbank.server");
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Needs an intent with an explicit component; the class is loaded from its name.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start and resume, and visible attaches the window so the views can be
        // drawn.
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        // Runs the work posted to the main looper, such as a startActivity or finish, before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Exact 480 x 800 specs give the window a fixed size to draw at.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // mkdirs does nothing if the folder already exists.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + activity.getClass().getName() + ", saved to target/screenshots/");
    }
}
