/*
 * Tests the packages screen end to end against the in-process bank server. Each test seeds two
 * classifications with their limits, reaches the packages screen from home by running the package
 * list's check itself, and then reads the list cells and the server's call log. Upgrades go
 * straight to `presenter2.activate` with a classification id. Their outcome is read from the
 * latest dialog's text and from the bank's customer record.
 */
package mitt.WBank.PresenationLayer.Activties;

import static mitt.WBank.PresenationLayer.Activties.SignInTest.MOBILE;
import static mitt.WBank.PresenationLayer.Activties.SignInTest.dialogText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.LocalBuild;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.R;

/**
 * The bank's packages, loaded by the home screen's package list (nothing in the app runs its
 * Play-services check, so the test does), and the upgrade request of the packages screen's
 * presenter (the screen's button does nothing, so the test asks the presenter).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class BankPackagesTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, bank and
     * freshly reset app statics.
     */
    private final AppDriver driver = new AppDriver();

    /**
     * Runs after every test, passing or failing, so the next test's driver does not inherit this
     * server or its system property.
     */
    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Reads a private field declared on the owner's runtime class itself; `getDeclaredField` does
     * not search superclasses, so an inherited field throws `NoSuchFieldException`.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** From the home screen: the check the package list of MainFragment waits for, then its screen. */
    private BankPackagesActivity packagesFromHome() throws ReflectiveOperationException {
        driver.home();
        // The fragment shown in `R.id.frame` on the home screen holds the package list as
        // `playServicesPresenter`, whose `lifecycle` field is the checker run below.
        Object packageList = field(driver.fragmentIn(R.id.frame), "playServicesPresenter");
        ((PlayServicesChecker) field(packageList, "lifecycle")).check();
        // The packages screen starts only after the server answers, so this polls rather than
        // following at once.
        return (BankPackagesActivity) driver.waitForNextScreen();
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    /**
     * The order of these calls matters: the packages appear in the list in this order, so the
     * basic one is at position 0 and the gold one at position 1, with ids 1 and 2 in the call log
     * below. Each `limit` takes a service name and three amounts, which are shown as given; for
     * example, "1000" stays without a separator.
     */
    private void seedPackages() {
        driver.bank.addClassification("الباقة الأساسية", "50", "الباقة الاولى لكل مشترك")
                .limit("تحويل الى حساب", "1,000", "10,000", "40,000");
        driver.bank.addClassification("الذهبية", "100", "اسقفها اعلى من الاساسية")
                .limit("تحويل الى حساب", "50,000", "250,000", "1,000,000").limit("شراء كروت", "50", "250", "1000");
    }

    @Test
    public void thePackagesShowWithTheirLimitsAndTheCustomerUpgrades() throws Exception {
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        seedPackages();
        driver.signIn(MOBILE, "123456");

        // Reached after signing in, so every list request runs on the customer's session and none
        // is refused.
        BankPackagesActivity screen = packagesFromHome();
        // The packages, then the services of each in turn, on the device's session.
        assertEquals("[GET /MobileChannel/api/Lists/Classifications -> 200, "
                + "GET /MobileChannel/api/Lists/AvaliableServicesOnClassifications?classificationId=1 -> 200, "
                + "GET /MobileChannel/api/Lists/AvaliableServicesOnClassifications?classificationId=2 -> 200]",
                driver.server.calls().stream().filter(call -> call.contains("/Lists/")).collect(Collectors.toList()).toString());
        ListView list = driver.view(R.id.mainListView);
        assertEquals(2, list.getAdapter().getCount());
        View gold = list.getAdapter().getView(1, null, list);
        assertEquals("الذهبية", text(gold, R.id.classification_name));
        assertEquals("100", text(gold, R.id.classification_price));
        // The content price is the seeded price with the currency suffix and a trailing space:
        // "100" becomes "100 د.ل ".
        assertEquals("100 د.ل ", text(gold, R.id.classification_price_content));
        assertEquals("اسقفها اعلى من الاساسية", text(gold, R.id.classification_description));
        ListView services = gold.findViewById(R.id.services_classification_list_view);
        assertEquals(List.of("تحويل الى حساب 50,000د.ل 250,000د.ل 1,000,000د.ل", "شراء كروت 50د.ل 250د.ل 1000د.ل"),
                ServicesCustTest.rows(services));

        // Position 1 is the gold package, so its classification id is 2.
        screen.presenter2.activate(screen.packages.get(1).getClassificationId());
        // The bank's reply arrives on another thread, so the main looper is run until the success
        // dialog appears; only then is the customer record updated.
        AppDriver.waitFor("the answer", () -> "تم الترقية الي الذهبية بنجاح".equals(dialogText()));
        assertEquals("الذهبية", c.classificationName);
    }

    @Test
    public void aNewDeviceRegistersFirstAndAnUpgradeNeedsASignInAndAnotherPackage() throws Exception {
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        seedPackages();
        BankPackagesActivity screen = packagesFromHome();
        assertEquals("[GET /MobileChannel/api/Lists/Classifications -> 401, "
                + "POST /MobileChannel/api/AfradAuth/OpenSession?culture=ar-LY -> 200, "
                + "GET /MobileChannel/api/Lists/Classifications -> 200]", driver.server.calls().subList(0, 3).toString());

        // Without a signed-in customer the bank refuses the upgrade (401) and the app asks to sign in.
        screen.presenter2.activate(screen.packages.get(1).getClassificationId());
        // Calling `follow` inside the condition both detects the new screen and moves the driver
        // onto it.
        AppDriver.waitFor("the sign-in screen", () -> driver.follow() instanceof SignUpActivity);

        // The customer's own package is refused.
        driver.signIn(MOBILE, "123456");
        // `packagesFromHome` launches from the launcher again, so the screen object from before
        // sign-in is replaced.
        screen = packagesFromHome();
        // Position 0 is the package the customer already has, as the final assertion shows.
        screen.presenter2.activate(screen.packages.get(0).getClassificationId());
        AppDriver.waitFor("the refusal", () -> "انت مشترك في هذه الباقة".equals(dialogText()));
        assertEquals("الباقة الأساسية", driver.bank.customer(MOBILE).classificationName);
    }

    /** The local build's package list comes from the app's own data once its retrier fires. */
    @Test
    @Config(shadows = {LocalBuild.Screens.class, LocalBuild.Fragments.class},
            instrumentedPackages = {"mitt.WBank.PresenationLayer.base"})
    public void theLocalPackagesShowWithTheirLimits() throws Exception {
        driver.home();
        Object packageList = field(driver.fragmentIn(R.id.frame), "playServicesPresenter");
        ((DelayedRetrier) field(packageList, "infrastructure")).scheduleRetry(0);
        // With a delay of 0 the retry fires on the next pass of the looper, which loads the list
        // and opens the packages screen.
        assertEquals(BankPackagesActivity.class, driver.waitForNextScreen().getClass());
        ListView list = driver.view(R.id.mainListView);
        View gold = list.getAdapter().getView(1, null, list);
        // Nothing is seeded in this test, so the name comes from the app's local data rather than
        // the bank.
        assertEquals("ذاهبية", text(gold, R.id.classification_name));
        assertEquals(List.of("تحويل الى حساب 50,000د.ل 250,000د.ل 1,000,000د.ل", "شراء كروت 50د.ل 250د.ل 1000د.ل"),
                ServicesCustTest.rows(gold.findViewById(R.id.services_classification_list_view)));
    }
}
