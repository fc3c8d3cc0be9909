package mitt.WBank;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import bankserver.Bank;
import bankserver.BankServer;

/**
 * Drives the app as a user would, against the stand-in bank server: starts the launcher activity,
 * follows the screens each one starts, taps and types, and waits for the server's answers.
 */
public class AppDriver {

    public final BankServer server;
    public final Bank bank;
    private Activity current;

    public AppDriver() {
        server = BankServer.start(0);
        bank = server.bank();
        System.setProperty("wbank.server", server.baseUrl());
    }

    public void stop() {
        System.clearProperty("wbank.server");
        server.stop();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity from the manifest and follows it to the screen that stays. */
    public Activity launch() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull(launch);
        return open(launch);
    }

    /** Starts an activity by its intent, as the host would, and follows it to the screen that stays. */
    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            current = controller.setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle();
        return follow();
    }

    /** The screen shown now, after following any activity that the current one started. */
    public Activity follow() {
        Intent next = shadowOf(current).peekNextStartedActivity();
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(app().getPackageName())) {
            shadowOf(current).getNextStartedActivity();
            return open(next);
        }
        return current;
    }

    public Activity current() {
        return current;
    }

    /** Runs what is queued on the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (server replies arrive from other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public <T extends View> T view(int id) {
        T view = current.findViewById(id);
        assertNotNull("no view " + current.getResources().getResourceEntryName(id), view);
        return view;
    }

    public void tap(int id) {
        tap(view(id));
    }

    public void tap(View view) {
        view.performClick();
        idle();
    }

    public void type(int id, String text) {
        TextView field = view(id);
        field.setText(text);
        idle();
    }
}
