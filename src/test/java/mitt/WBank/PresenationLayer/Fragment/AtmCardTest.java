/*
 * Exercises the ATM card status screen and the card issue request form against the in-process
 * bank. openRequestForm signs in a customer whose national number is set. It shows the status
 * fragment with the no-card argument and follows the request button into the request activity.
 * fill and pickBirthDate then populate the form before ok_button is tapped. The bank's card holder
 * records what was sent, so the tests can check the identity fields or assert that nothing reached
 * the bank. They also cover validation errors, a refusal for a mismatched national number and an
 * expired token.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.ApplicationLayer.model.CardInfo;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.PresenationLayer.Activties.RequestIssueATMCardActivity;
import mitt.WBank.R;

/** The ATM card status screen and the card issue request. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class AtmCardTest {

    /**
     * These constants are package-visible so other tests can reuse the same customer.
     */
    static final String MOBILE = "912345678";
    static final String NID = "119900001234";

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /** Shows the fragment in the account screen's frame, as TypeAccountsFragement shows its screens. */
    static void show(AppDriver driver, Fragment fragment, Bundle args) {
        // The arguments must be set before the transaction. commit is asynchronous, so idle is
        // what actually attaches the fragment before callers look up its views.
        fragment.setArguments(args);
        ((FragmentActivity) driver.current()).getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, fragment).addToBackStack(null).commit();
        AppDriver.idle();
    }

    static String dialogText() {
        // The content_text view belongs to the alert dialog, so this reads the message of
        // whichever dialog opened most recently.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.content_text)).getText().toString();
    }

    /** Signed in, the status screen for a customer without a card, its request button tapped. */
    private void openRequestForm() {
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        // The account's national number must equal the one typed into the form, or the bank
        // refuses the request, as the third test shows.
        c.nid = NID;
        driver.signIn(MOBILE, "123456");
        Bundle args = new Bundle();
        // With this argument the status screen shows the request button, which is asserted visible
        // below.
        args.putString("THE_USER_NOT_HAS_CARD", "THE_USER_NOT_HAS_CARD");
        show(driver, SerivesATMFragment.newInstance(), args);
        View request = driver.view(R.id.requset_atm_card);
        assertEquals(View.VISIBLE, request.getVisibility());
        driver.tap(request);
        assertEquals(RequestIssueATMCardActivity.class, driver.follow().getClass());
    }

    private void fill(String nameAr, String nameEn, String nid, String passport, String email) {
        driver.type(R.id.name_ar, nameAr);
        driver.type(R.id.name_ea, nameEn);
        driver.type(R.id.national_number, nid);
        driver.type(R.id.passport_number, passport);
        driver.type(R.id.email, email);
    }

    /**
     * month0 is zero-based, as DatePickerDialog expects. Picking (1990, 2, 5) is sent as
     * "1990-3-5", with one added to the month and no zero padding.
     */
    private void pickBirthDate(int year, int month0, int day) {
        driver.tap(R.id.birthdate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month0, day);
        // Pressing the positive button is what delivers the date to the form's listener.
        // updateDate alone only moves the picker.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    @Test
    public void aCustomerWithoutACardRequestsOne() {
        openRequestForm();
        fill("علي سالم محمد", "Ali Salem Mohamed", NID, "AB123456", "ali@example.com");
        pickBirthDate(1990, 2, 5);
        driver.tap(R.id.ok_button);
        // The request activity finishes only after the bank accepts, so waiting on isFinishing
        // waits for the round trip.
        AppDriver.waitFor("the request", () -> driver.current().isFinishing());

        // last(Bank.ATM_CARD) is the most recent ATM card request the bank recorded for this
        // customer, with the form fields in its identity map.
        Map<String, String> sent = driver.bank.cards(driver.bank.customer(MOBILE)).last(Bank.ATM_CARD).identity;
        assertEquals("علي سالم محمد", sent.get("NameAR"));
        assertEquals("Ali Salem Mohamed", sent.get("NameEn"));
        assertEquals("1990-3-5", sent.get("BithOfDate"));
        assertEquals(NID, sent.get("NationalNumber"));
        assertEquals("AB123456", sent.get("PassportNumber"));
        assertEquals("ali@example.com", sent.get("Email"));
        assertEquals("تم استلام طلب اصدار البطاقة", dialogText());
    }

    @Test
    public void aCustomerWithACardSeesItInsteadOfTheRequestButton() {
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.signIn(MOBILE, "123456");
        Bundle args = new Bundle();
        // Gson parses the unquoted, single-quoted JSON in lenient mode into the CardInfo passed
        // under the has-card key. A StateOfCard of 1 is expected to read as معطلة.
        args.putSerializable("THE_USER_HAS_CARD", new Gson().fromJson(
                "{CardNumber: '6011000012345678', NameOfCard: 'بطاقة الصراف', StateOfCard: 1}", CardInfo.class));
        show(driver, SerivesATMFragment.newInstance(), args);

        assertEquals(View.GONE, driver.view(R.id.requset_atm_card).getVisibility());
        RecyclerView list = driver.view(R.id.atm_recyclerView);
        // The list is laid out by hand so that its first row exists to read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        View row = list.getChildAt(0);
        assertEquals("6011000012345678", ((TextView) row.findViewById(R.id.number_card)).getText().toString());
        assertEquals("بطاقة الصراف", ((TextView) row.findViewById(R.id.name_card)).getText().toString());
        assertEquals("معطلة", ((TextView) row.findViewById(R.id.state_card_text)).getText().toString());
    }

    @Test
    public void theFormIsCheckedAndTheBankCanRefuse() {
        openRequestForm();
        Bank.CardHolder cards = driver.bank.cards(driver.bank.customer(MOBILE));

        driver.tap(R.id.ok_button);
        // With an empty form the Arabic name error only needs to contain the fill-in text, while
        // the birth date error must equal it exactly.
        assertTrue(error(R.id.name_ar).contains("يرجي تعبئة الحقل"));
        assertEquals("يرجي تعبئة الحقل", error(R.id.birthdate));

        // Each value fails one check. The Arabic name has 5 characters against a range of 6 to 20.
        // The national number starts with 3, the passport has 5 characters against 6 to 10, and
        // the email has no domain. The English name passes, so its error stays null.
        fill("علي س", "Ali Salem Mohamed", "312345678901", "AB123", "ali@");
        pickBirthDate(1990, 2, 5);
        driver.tap(R.id.ok_button);
        assertEquals("يجب أن يكون الاسم ما بين 6 إلى 20 خانات", error(R.id.name_ar).trim());
        assertNull(error(R.id.name_ea));
        assertEquals("الرجاء إدخال رقم الوطني صحيح", error(R.id.national_number));
        assertEquals("يجب أن يكون رقم الجواز ما بين 6 إلى 10 خانات", error(R.id.passport_number).trim());
        assertEquals("يرجي ادخال الايميل بطريقة الصحيحة", error(R.id.email));
        // No card request reaches the bank while any field is invalid.
        assertNull(cards.last(Bank.ATM_CARD));

        // A national number that is not the account holder's: the bank refuses, the form stays.
        fill("علي سالم محمد", "Ali Salem Mohamed", "219900001234", "AB123456", "ali@example.com");
        // The other fields and the birth date are still filled from before. Only the national
        // number now differs from the account's.
        driver.tap(R.id.ok_button);
        AppDriver.waitFor("the message", () -> "الرقم الوطني لا يطابق بيانات الحساب".equals(dialogText()));
        assertFalse(driver.current().isFinishing());
        assertNull(cards.last(Bank.ATM_CARD));

        // A stale sign-in (401) sends the customer back to sign in.
        driver.bank.expireTokens(MOBILE);
        // Only the national number is corrected, so the request would pass except that the token
        // has expired. The 401 must send the user back to sign-in without recording a card.
        driver.type(R.id.national_number, NID);
        driver.tap(R.id.ok_button);
        assertTrue(driver.waitForNextScreen() instanceof mitt.WBank.PresenationLayer.Activties.SignUpActivity);
        assertNull(cards.last(Bank.ATM_CARD));
    }

    /**
     * getError is null when the field has no error, and that case is passed through as null.
     */
    private String error(int id) {
        CharSequence e = ((EditText) driver.view(id)).getError();
        return e == null ? null : e.toString();
    }
}
