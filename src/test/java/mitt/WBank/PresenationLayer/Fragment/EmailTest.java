/*
 * Drives the add and change e-mail flows. Dialogs collect and check the address, the bank puts a
 * code in its outbox, and SettingsEmailFragment takes that code in R.id.pinView. The tests then
 * check the final message, the customer record and AppConfig.session. MOBILE and dialogText come
 * from ProblemMessageTest. The helpers run in a set order: an entry point opens AddEmailDialog and
 * confirms, typeCodeSentTo waits for both the code and the settings screen, and waitForTheSuccess
 * waits for the reply.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static mitt.WBank.PresenationLayer.Fragment.ProblemMessageTest.MOBILE;
import static mitt.WBank.PresenationLayer.Fragment.ProblemMessageTest.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.PresenationLayer.Dialogs.AddEmailDialog;
import mitt.WBank.PresenationLayer.Dialogs.ChangeEmailDialog;
import mitt.WBank.R;

/** Add an e-mail from the account hub or the statement screen, change it from the drawer's settings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class EmailTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Sets the text straight on the dialog's field; any TextWatcher on it still fires on setText.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    private static String error(Dialog dialog, int id) {
        // String.valueOf turns a missing error into the text "null", so a failed assert shows that
        // text instead of throwing a NullPointerException.
        return String.valueOf(((EditText) dialog.findViewById(id)).getError());
    }

    /** Taps a button of the dialog shown last, and runs what it queued. */
    private static void tap(int id) {
        // Always acts on the newest dialog, so after ok_button opens a confirmation,
        // tap(R.id.confirm_button) lands on that confirmation and not on the e-mail dialog.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppDriver.idle();
    }

    /**
     * The content text shown once a code has been sent while adding; typeCodeSentTo and the resend
     * path wait for it.
     */
    static final String SENT = "لقد تم ارسال رقم التحقق علي بريدك الاكتروني بنجاح";

    /**
     * On SettingsEmailFragment: waits for the code the bank e-mailed to the address and types it.
     * When adding, the screen asks for the code itself and says so once the bank has answered;
     * when changing, the screen opens on the bank's answer.
     */
    private void typeCodeSentTo(String email) {
        // All must hold: the outbox has a code for this address, the settings screen is in
        // R.id.frame, and either the session has an e-mail (change flow) or the sent message is
        // showing (add flow, where the session e-mail is still null).
        AppDriver.waitFor("the code e-mailed to " + email, () -> driver.bank.outbox().lastCode(email) != null
                && driver.fragmentIn(R.id.frame) instanceof SettingsEmailFragment
                && (AppConfig.session.getEmail() != null || SENT.equals(dialogText())));
        // lastCode is read after the wait, so after a resend it returns the newest code.
        driver.type(R.id.pinView, driver.bank.outbox().lastCode(email));
    }

    /** Signs in without an e-mail, taps the hub's e-mail item and confirms the address. */
    private Bank.Customer addFromTheHub(String email) {
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.signIn(MOBILE, "123456");
        // Hub item 10 is the e-mail entry; with no e-mail on file it opens AddEmailDialog.
        driver.tapHubItem(10);
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add instanceof AddEmailDialog);
        type(add, R.id.email, email);
        type(add, R.id.email_confrim, email.toLowerCase());
        // ok_button checks the fields and opens a confirmation; confirm_button on that
        // confirmation sends the request.
        tap(R.id.ok_button);
        tap(R.id.confirm_button);
        return c;
    }

    private void waitForTheSuccess() {
        // Matches only the tail that the add and change replies share, so one wait serves both;
        // each test asserts its exact text afterwards.
        AppDriver.waitFor("the reply", () -> dialogText() != null && dialogText().contains("البريد الاكتروني بنجاح"));
    }

    @Test
    public void anEmailIsAddedFromTheHub() {
        Bank.Customer c = addFromTheHub("Ali@Mail.com");
        typeCodeSentTo("Ali@Mail.com");
        waitForTheSuccess();
        assertEquals(" لقد تم اضافة هذا Ali@Mail.com البريد الاكتروني بنجاح ", dialogText());
        assertEquals("Ali@Mail.com", c.email);
        assertEquals("ali@mail.com", AppConfig.session.getEmail());
    }

    @Test
    public void theAddressIsCheckedAndAWrongCodeIsRefused() {
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.signIn(MOBILE, "123456");
        driver.tapHubItem(10);
        Dialog add = ShadowDialog.getLatestDialog();
        // There is no dot in the domain, so the format check fails before the two fields are
        // compared.
        type(add, R.id.email, "ali@mail");
        type(add, R.id.email_confrim, "ali@mail");
        tap(R.id.ok_button);
        assertEquals("يرجي ادخال الايميل بطريقة الصحيحة", error(add, R.id.email));
        type(add, R.id.email, "ali@mail.com");
        // The format is valid but the confirmation drops one letter, so the error moves to the
        // confirmation field.
        type(add, R.id.email_confrim, "ali@mail.co");
        tap(R.id.ok_button);
        assertEquals("الايميل غير مطابق", error(add, R.id.email_confrim));
        type(add, R.id.email_confrim, "ali@mail.com");
        tap(R.id.ok_button);
        tap(R.id.confirm_button);

        AppDriver.waitFor("the code", () -> driver.bank.outbox().lastCode("ali@mail.com") != null && SENT.equals(dialogText()));
        String code = driver.bank.outbox().lastCode("ali@mail.com");
        // Picks whichever of two fixed codes differs from the one sent, so the typed code is
        // always wrong.
        driver.type(R.id.pinView, code.equals("000000") ? "111111" : "000000");
        AppDriver.waitFor("the refusal", () -> "رمز التحقق غير صحيح".equals(dialogText()));
        // A refused code leaves the customer's e-mail unset.
        assertNull(driver.bank.customer(MOBILE).email);
        // After a refusal the code can be sent again at once; the new one sets the e-mail.
        assertEquals(android.view.View.VISIBLE, driver.view(R.id.resend).getVisibility());
        driver.tap(R.id.resend);
        // Waits for a third outbox entry and for the sent message again, so typeCodeSentTo then
        // reads the resent code.
        AppDriver.waitFor("a new code", () -> driver.bank.outbox().entries().size() == 3
                && SENT.equals(dialogText()));
        typeCodeSentTo("ali@mail.com");
        waitForTheSuccess();
        assertEquals("ali@mail.com", driver.bank.customer(MOBILE).email);
    }

    @Test
    public void theStatementByEMailAsksForAnEmailFirst() {
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.signIn(MOBILE, "123456");
        // Hub item 4 opens the statement screen.
        driver.tapHubItem(4);
        // Both dates are filled by accepting each picker's default, so a range is set before
        // requset_on_email is tapped.
        for (int field : new int[] {R.id.show_date_from, R.id.show_date_to}) {
            driver.tap(field);
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppDriver.idle();
        }
        // With no e-mail on file, the e-mail statement request opens AddEmailDialog instead of
        // sending.
        driver.tap(R.id.requset_on_email);
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add instanceof AddEmailDialog);
        type(add, R.id.email, "ali@mail.com");
        type(add, R.id.email_confrim, "ali@mail.com");
        tap(R.id.ok_button);
        tap(R.id.confirm_button);

        typeCodeSentTo("ali@mail.com");
        waitForTheSuccess();
        assertEquals(" لقد تم اضافة هذا ali@mail.com البريد الاكتروني بنجاح ", dialogText());
        assertEquals("ali@mail.com", c.email);
        assertEquals("ali@mail.com", AppConfig.session.getEmail());
        // Back on the statement screen, which now has the e-mail to send to.
        AppDriver.waitFor("the statement screen", () -> driver.fragmentIn(R.id.frame) instanceof MovementsOnAccountFragment);
    }

    @Test
    public void theEmailIsChangedFromTheDrawerSettings() {
        // Created with an e-mail, so settings offer a change rather than an add; typeCodeSentTo's
        // session check relies on that e-mail being there.
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "علي سالم", "ali@mail.com");
        driver.signIn(MOBILE, "123456");
        NavigationView drawer = driver.view(R.id.navigation_view);
        // The settings item is triggered through the drawer's menu without opening the drawer.
        drawer.getMenu().performIdentifierAction(R.id.item_navigation_drawer_settings, 0);
        AppDriver.idle();
        assertTrue(driver.fragmentIn(R.id.frame) instanceof SettingsAccountFragment);
        RecyclerView list = driver.view(R.id.func_recyclerView);
        // The list is measured and laid out by hand so that row 0 has a view holder to tap.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        driver.tap(list.findViewHolderForAdapterPosition(0).itemView);

        Dialog change = ShadowDialog.getLatestDialog();
        assertTrue(change instanceof ChangeEmailDialog);
        // A wrong old address is refused on the old-address field before anything is sent.
        type(change, R.id.email_old, "other@mail.com");
        type(change, R.id.email, "ali@new.com");
        type(change, R.id.email_confrim, "ali@new.com");
        tap(R.id.ok_button);
        assertEquals("البريد الالكتروني القديم غير صحيح", error(change, R.id.email_old));
        type(change, R.id.email_old, "ali@mail.com");
        tap(R.id.ok_button);
        tap(R.id.confirm_button);

        typeCodeSentTo("ali@new.com");
        waitForTheSuccess();
        // The change reply differs from the add reply in wording and spacing, so it is asserted in
        // full.
        assertEquals("لقد تم تعديل هذا ali@new.comالبريد الاكتروني بنجاح", dialogText());
        assertEquals("ali@new.com", c.email);
        assertEquals("ali@new.com", AppConfig.session.getEmail());
        // The pending address is cleared once the code is confirmed.
        assertNull(c.pendingEmail);
    }
}
