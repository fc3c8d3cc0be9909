package mitt.WBank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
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
    private ActivityController<? extends Activity> controller;

    public AppDriver() {
        KeyStoreOnDevice.install();
        newProcess();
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
            controller = Robolectric.buildActivity(type, intent);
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

    /** The host destroys the shown screen and creates it again, as on a rotation. */
    public Activity recreate() {
        current = controller.recreate().get();
        idle();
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

    /** The home bottom bar's centre button, for tapBottomBar. */
    public static final int CENTRE = -1;

    /**
     * Starts up to the home screen: agrees to the terms when asked, then lets the logo animation run
     * to its end (the bottom bar answers taps only from then on).
     */
    public Activity home() {
        if (launch().findViewById(R.id.btnAgree) != null) {
            tap(R.id.btnAgree);
            follow();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return current;
    }

    /** Taps the home grid's item at position (0 currency rates ... 8 customer service). */
    public void tapGridItem(int position) {
        RecyclerView grid = view(R.id.recyclerView);
        grid.scrollToPosition(position);
        idle();
        tap(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.card_View));
    }

    /** Taps the home bottom bar's item (0 dealers, 1 currencies, 2 messages, 3 account) or CENTRE. */
    public void tapBottomBar(int item) {
        ViewGroup bar = view(R.id.bottomBar);
        // The centre button sits between the two halves of the items.
        tap(bar.getChildAt(item == CENTRE ? 2 : item < 2 ? item : item + 1));
    }

    /**
     * Taps an item of the account hub (TypeAccountsFragement) by its id: 0..5 current account,
     * 6..7 system services, 8..10 settings.
     */
    public void tapHubItem(int id) {
        int group = id <= 5 ? 0 : id <= 7 ? 1 : 2;
        int item = id - (group == 0 ? 0 : group == 1 ? 6 : 8);
        RecyclerView hub = view(R.id.recycler_funcation_account);
        hub.measure(0, 0);
        hub.layout(0, 0, 1000, 5000);
        RecyclerView items = hub.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.list_of_items);
        items.scrollToPosition(item);
        items.measure(0, 0);
        items.layout(0, 0, 5000, 1000);
        tap(items.findViewHolderForAdapterPosition(item).itemView);
    }

    /** The fragment the current screen shows in the container id. */
    public Fragment fragmentIn(int id) {
        return ((FragmentActivity) current).getSupportFragmentManager().findFragmentById(id);
    }

    /**
     * Signs in from a fresh start as a user would: home screen, bottom bar "my account", mobile and
     * password on SignUpActivity. When the bank asks to activate this device, types the SMS code
     * from the bank's outbox, sets the app password to the same password (so 6 to 10 characters)
     * and signs in again. Returns the account hub.
     */
    public Activity signIn(String mobile9, String password) {
        home();
        tapBottomBar(3);
        follow();
        submitSignIn(mobile9, password);
        if (current instanceof mitt.WBank.PresenationLayer.Activties.VerifyActivationCodeActivity) {
            type(R.id.pinView, bank.outbox().lastCode(mobile9));
            waitForNextScreen();
            type(R.id.new_pin, password);
            type(R.id.verify_new_pin, password);
            tap(R.id.sign_up_button);
            waitForNextScreen();
            submitSignIn(mobile9, password);
        }
        assertEquals(mitt.WBank.PresenationLayer.Activties.AccountActivity.class, current.getClass());
        return current;
    }

    /** On SignUpActivity: types the mobile and password, taps sign-in, follows to the next screen. */
    public Activity submitSignIn(String mobile9, String password) {
        type(R.id.user_name, mobile9);
        type(R.id.password, password);
        tap(R.id.loginBtn);
        return waitForNextScreen();
    }

    /** Waits (for the server) until the current screen starts another one, and follows it. */
    public Activity waitForNextScreen() {
        Activity from = current;
        waitFor("the screen after " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        return follow();
    }

    /** The device's ANDROID_ID, which the app sends to the bank as DeviceID. */
    public static final String DEVICE_ID = "5e1d2c3b4a596877";

    /**
     * Each test is a fresh start of the app on the device. Robolectric keeps the app's statics from
     * test to test, and these injectors keep their object graph (with the context and client it was
     * built with) in a static "instance" for the life of the process; they start empty here, as in
     * a new process.
     */
    private static void newProcess() {
        mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater.clearToken();
        mitt.WBank.InfrastructureLayer.config.AppConfig.session = null;
        android.provider.Settings.Secure.putString(app().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, DEVICE_ID);
        for (String name : new String[] {
                "mitt.WBank.injection.screens.CurrenciesScreenInjector",
                "mitt.WBank.injection.screens.PublicMessageScreenInjector",
                "mitt.WBank.injection.screens.BoxPublicMessageScreenInjector",
                "mitt.WBank.binding.PrivateMessageController",
                "mitt.WBank.binding.BoxPrivateMessageController",
                "mitt.WBank.binding.ElectronicAccountInjector",
                "mitt.WBank.binding.AccountInjector",
                "mitt.WBank.binding.FinancialElectronicAccountInjector",
                "mitt.WBank.injection.book.DigitalWalletBookInjector",
                "mitt.WBank.injection.book.AddDigitalWalledBookInjector",
                "mitt.WBank.injection.fragments.ProvidersPaymentComponent",
                "mitt.WBank.injection.fragments.LoginComponent",
                "mitt.WBank.binding.ChangePasswordInjector",
                "mitt.WBank.injection.components.FirstStartComponent",
                "mitt.WBank.injection.components.NewAccountComponent"}) {
            try {
                java.lang.reflect.Field instance = Class.forName(name).getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // The toolbar badges' counts, kept statically for screens that inflate their menu later.
        for (String badge : new String[] {"serverBadgeCount", "mailBadgeCount"}) {
            try {
                java.lang.reflect.Field count = mitt.WBank.PresenationLayer.base.NavigationBaseActivity.class
                        .getDeclaredField(badge);
                count.setAccessible(true);
                count.setInt(null, 0);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }
}
