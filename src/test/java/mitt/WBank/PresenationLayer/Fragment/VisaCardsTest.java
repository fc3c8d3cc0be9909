/*
 * Exercises the international Visa card screen end to end through one AppDriver per test and the
 * bank reachable as driver.bank: requesting a card, disabling and reactivating, asking for a PIN,
 * card-to-card transfers, the card statement, code refusal and resend, and an expired sign-in.
 * Each test seeds the bank, signs in, then opens InternationalVisaCardFragment with cards built
 * from CardsApi.cardInfo. It taps through the service sheet, confirmation dialogs and forms, and
 * types the SMS code read back from the bank's outbox. It then checks both the dialog shown on the
 * account hub and the bank's own objects. The helpers wait for the right fragment before acting,
 * because typing or reading a dialog too early would hit the wrong screen.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bankserver.Bank;
import bankserver.CardsApi;
import mitt.WBank.AppDriver;
import mitt.WBank.ApplicationLayer.model.CardInfo2;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.PresenationLayer.Dialogs.InternationalVisaServiceSheetDialog;
import mitt.WBank.R;

/** International Visa cards, each action behind an SMS code check. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class VisaCardsTest {

    /**
     * The customer's number, used both to sign in and to look up the codes the bank sent.
     */
    static final String MOBILE = "912345678";

    /**
     * JUnit makes a new test instance per test method, so each test gets its own driver and bank.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        // Runs after every test, even a failing one, so no driver is left running into the next
        // test.
        driver.stop();
    }

    /** Signs in a customer with a card of 300 dinars. */
    private Bank.VisaCard signIn() {
        // The customer must exist before addVisaCard can attach a card to this number.
        driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        // The 300 balance is what the transfer tests count on: 300 - 120 leaves 180.000, and 500
        // is more than the card holds.
        Bank.VisaCard card = driver.bank.addVisaCard(MOBILE, "VISA CLASSIC", 300);
        driver.signIn(MOBILE, "123456");
        return card;
    }

    /** The card screen with the cards, as TypeAccountsFragement hands them over. */
    private InternationalVisaCardFragment openCards(Bank.VisaCard... cards) {
        ArrayList<CardInfo2> list = new ArrayList<>();
        for (Bank.VisaCard card : cards) {
            // Each card goes through CardsApi.cardInfo and then Gson into CardInfo2, so the screen
            // gets the same model it would build from the server's JSON.
            list.add(new Gson().fromJson(CardsApi.cardInfo(card), CardInfo2.class));
        }
        Bundle args = new Bundle();
        args.putSerializable("InternacationalVisaCard", list);
        // A new fragment is made on every call, so a second call in one test, as after disabling,
        // shows the card's current state.
        InternationalVisaCardFragment screen = InternationalVisaCardFragment.newInstance();
        AtmCardTest.show(driver, screen, args);
        return screen;
    }

    /** Picks item (1..n, after the prompt) of a spinner that still shows its prompt. */
    static void choose(MaterialSpinner spinner, int item) {
        // The list view holds no prompt row, so item n sits at list position n - 1:
        // choose(spinner, 2) clicks position 1.
        spinner.getListView().performItemClick(null, item - 1, item - 1);
        // Lets the click's work run on the main looper before the next step.
        AppDriver.idle();
    }

    /** Types the code the bank sent by SMS into the code screen. */
    private void typeCode() {
        // The pin view belongs to the code screen, so typing before that screen is shown would
        // miss it.
        AppDriver.waitFor("the code screen",
                () -> driver.fragmentIn(R.id.frame) instanceof VerificationCodeOfVisaTransactionsFragment);
        // lastCode gives the most recent code for the number, so after a resend it is the new
        // code, not the refused one.
        driver.type(R.id.pinView, driver.bank.outbox().lastCode(MOBILE));
    }

    static String dialogText() {
        // Only the newest dialog is read. It must have a content_text view, otherwise the cast's
        // result is null and getText fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.content_text)).getText().toString();
    }

    /** Taps the card at position of the list, then the button of the service sheet that opens. */
    private void sheet(int position, int button) {
        RecyclerView list = driver.view(R.id.internactional_atm_recyclerView);
        // A RecyclerView binds no rows until it is measured and laid out, and
        // findViewHolderForAdapterPosition would then return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        driver.tap(list.findViewHolderForAdapterPosition(position).itemView);
        // The service sheet is found by type among the activity's fragments. If none is open, no
        // button is tapped and the test fails later, at its next wait or assertion.
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof InternationalVisaServiceSheetDialog) {
                driver.tap(f.getView().findViewById(button));
            }
        }
    }

    /** Taps "OK" on the dialog shown last. */
    static void confirm() {
        // Assumes the newest dialog is the confirmation one, with a confirm_button.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        AppDriver.idle();
    }

    /** Waits for the bank's answer to the action, shown on the account hub. */
    private String answer() {
        // The answer is shown once the app is back on TypeAccountsFragement, so the dialog is read
        // only after that switch.
        AppDriver.waitFor("the answer", () -> driver.fragmentIn(R.id.frame) instanceof TypeAccountsFragement);
        return dialogText();
    }

    @Test
    public void aCustomerRequestsANewCard() {
        openCards(signIn());
        // One card was handed over, so the count reads "1".
        assertEquals("1", ((TextView) driver.view(R.id.countCadres)).getText().toString());

        driver.tap(R.id.requset_international_visa_card);
        AppDriver.waitFor("the request form",
                () -> driver.fragmentIn(R.id.frame) instanceof ReqsuestInternationalVisaCradFragment);
        // Second choice after the prompt, which the bank records as "VISA GOLD".
        choose(driver.view(R.id.type_visa_crad), 2);
        // First receipt choice, recorded as "استلام من الفرع".
        choose(driver.view(R.id.type_receipt_visa_crad), 1);
        driver.tap(R.id.requset_visa_crad);
        typeCode();

        assertEquals("تم استلام طلب البطاقة VISA GOLD", answer());
        // The newest request of kind NEW_VISA_CARD for this customer is the one just made.
        Bank.CardRequest req = driver.bank.cards(driver.bank.customer(MOBILE)).last(Bank.NEW_VISA_CARD);
        assertEquals("VISA GOLD", req.type.name);
        assertEquals("استلام من الفرع", req.receipt.name);
    }

    @Test
    public void aCardIsDisabledAndReactivated() {
        Bank.VisaCard card = signIn();
        openCards(card);
        // Disabling asks a confirmation question first, and only after it is confirmed is a code
        // sent.
        sheet(0, R.id.disable_visa_card);
        assertEquals("هل انت متأكد من طلب تعطيل ؟", dialogText());
        confirm();
        typeCode();
        assertEquals("تم تعطيل البطاقة", answer());
        // card is the bank's own object, so the new state shows on it directly.
        assertEquals(Bank.VisaCard.DISABLED, card.state);

        // The screen is opened again with the same card object, now DISABLED, to check how the
        // list shows it.
        openCards(card);
        sheet(0, R.id.reactivate_visa_crad);
        RecyclerView list = driver.view(R.id.internactional_atm_recyclerView);
        // Row 0 exists because sheet already laid out the list.
        assertEquals("معطلة", ((TextView) list.getChildAt(0).findViewById(R.id.state_card_text)).getText().toString());
        confirm();
        typeCode();
        assertEquals("تم اعادة تفعيل البطاقة", answer());
        assertEquals(Bank.VisaCard.ACTIVE, card.state);
    }

    @Test
    public void aPinIsRequested() {
        Bank.VisaCard card = signIn();
        openCards(card);
        sheet(0, R.id.requset_pin_of_international_visa_crad);
        // Here the confirmation comes before the form, unlike the new-card request, where the form
        // comes first.
        confirm();
        AppDriver.waitFor("the PIN form",
                () -> driver.fragmentIn(R.id.frame) instanceof RequsetPinOfInternationalVisaCardFragment);
        choose(driver.view(R.id.type_receipt_pin_of_international_visa_crad), 1);
        driver.tap(R.id.requset_pin_of_international_visa_crad);
        typeCode();

        assertEquals("تم استلام طلب الرقم السري", answer());
        Bank.CardRequest req = driver.bank.cards(driver.bank.customer(MOBILE)).last(Bank.VISA_PIN);
        // The request is tied to the card it was made from.
        assertEquals(card, req.card);
        assertEquals("رسالة نصية", req.receipt.name);
    }

    /** On the transfer form of the card: amount and the other card's transfer number, then "transfer". */
    private void transfer(Bank.VisaCard card, String amount, String to) {
        // A fresh screen on every call, so repeated transfers in one test start from an empty
        // form.
        openCards(card);
        sheet(0, R.id.transfer_from_visa_card);
        driver.type(R.id.value_of_transfer, amount);
        driver.type(R.id.code_transfer, to);
        driver.tap(R.id.transfer_button);
    }

    @Test
    public void moneyGoesFromCardToCard() {
        driver.bank.addCustomer("923456789", "123456", "سالم علي");
        Bank.VisaCard other = driver.bank.addVisaCard("923456789", "VISA CLASSIC", 0);
        Bank.VisaCard card = signIn();
        transfer(card, "120", other.tranId);
        // The confirmation names the receiver only after the transfer number has been matched to a
        // card.
        AppDriver.waitFor("the confirmation", () -> dialogText().contains("سالم علي"));
        // The amount is shown with three decimals ("120" becomes "120.000") together with the
        // sender's card number.
        assertEquals("سيتم تحويل قيمة 120.000 د.ل  من بطاقتك رقم \n" + card.number + "\n الي بطاقة بطاقة : سالم علي",
                dialogText());
        confirm();
        typeCode();

        assertEquals("تم تحويل 120.000 د.ل الي سالم علي", answer());
        // 300 - 120 = 180.000 on the sender, and 0 + 120 = 120.000 on the receiver.
        assertEquals("180.000", card.account.formattedBalance());
        assertEquals("120.000", other.account.formattedBalance());
    }

    @Test
    public void theCardStatementShowsItsMovements() {
        Bank.VisaCard card = signIn();
        LocalDate today = LocalDate.now();
        // Two days back falls inside the range picked below (today - 5 to today).
        card.account.withdraw(BigDecimal.valueOf(45.5), "شراء", today.minusDays(2));
        // Forty days back falls outside that range, so this withdrawal must not be listed.
        card.account.withdraw(BigDecimal.TEN, "شراء قديم", today.minusDays(40));
        openCards(card);
        sheet(0, R.id.statement_account_pin_of_international_visa_crad);
        pickDate(R.id.show_date_from, today.minusDays(5));
        pickDate(R.id.show_date_to, today);
        driver.tap(R.id.withdraw);
        driver.tap(R.id.requset_now);

        // The fragment is in place before its view is created, so both are waited for.
        AppDriver.waitFor("the statement", () -> driver.fragmentIn(R.id.load_fragment) instanceof DisplayMovementOnAccountFragment
                && driver.fragmentIn(R.id.load_fragment).getView() != null);
        RecyclerView list = driver.fragmentIn(R.id.load_fragment).getView().findViewById(R.id.statement_account_RecyclerView);
        list.measure(0, 0);
        // 5000 pixels high leaves room for every row to be bound.
        list.layout(0, 0, 1000, 5000);
        // Only the 45.5 withdrawal is in range, shown as "45.500".
        assertEquals(1, list.getChildCount());
        assertEquals("45.500", ((TextView) list.getChildAt(0).findViewById(R.id.value_balance)).getText().toString());
        assertEquals("شراء", ((TextView) list.getChildAt(0).findViewById(R.id.describe)).getText().toString());
    }

    private void pickDate(int field, LocalDate day) {
        driver.tap(field);
        // Tapping the field opens the date picker as the newest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0 to 11 while getMonthValue gives 1 to 12; March gives 3 - 1
        // = 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    @Test
    public void theCodeIsCheckedAndCanBeSentAgain() {
        Bank.VisaCard card = signIn();
        openCards(card);
        sheet(0, R.id.disable_visa_card);
        confirm();
        AppDriver.waitFor("the code screen",
                () -> driver.fragmentIn(R.id.frame) instanceof VerificationCodeOfVisaTransactionsFragment);
        String first = driver.bank.outbox().lastCode(MOBILE);
        // The wrong code is always different from the real one: "111111" if the real one is
        // "000000", and "000000" otherwise.
        driver.type(R.id.pinView, first.equals("000000") ? "111111" : "000000");
        AppDriver.waitFor("the refusal", () -> "رمز التحقق غير صحيح".equals(dialogText()));
        // A refused code leaves the card as it was.
        assertEquals(Bank.VisaCard.ACTIVE, card.state);

        // The resend button shows after a refusal and brings a new code.
        View resend = driver.view(R.id.resend);
        assertEquals(View.VISIBLE, resend.getVisibility());
        driver.tap(resend);
        AppDriver.waitFor("the new code", () -> "تم ارسال رمز التحقق الي رقم هاتفك".equals(dialogText()));
        assertEquals(View.GONE, resend.getVisibility());
        // The code from the resend, since lastCode now returns it.
        driver.type(R.id.pinView, driver.bank.outbox().lastCode(MOBILE));
        assertEquals("تم تعطيل البطاقة", answer());
        assertEquals(Bank.VisaCard.DISABLED, card.state);
    }

    @Test
    public void choicesAreNeededBeforeACodeIsSent() {
        openCards(signIn());
        driver.tap(R.id.requset_international_visa_card);
        AppDriver.waitFor("the request form",
                () -> driver.fragmentIn(R.id.frame) instanceof ReqsuestInternationalVisaCradFragment);
        // Only the card type is chosen; the receipt spinner stays on its prompt.
        choose(driver.view(R.id.type_visa_crad), 1);
        driver.tap(R.id.requset_visa_crad);
        assertEquals("الرجاء اختيار المتطلبات", dialogText());
        // No SendCode call reached the server, so a missing choice is caught before any code is
        // sent.
        assertFalse(driver.server.calls().toString().contains("SendCode"));
    }

    @Test
    public void aTransferNeedsAKnownCardAndEnoughMoney() {
        driver.bank.addCustomer("923456789", "123456", "سالم علي");
        Bank.VisaCard other = driver.bank.addVisaCard("923456789", "VISA CLASSIC", 0);
        Bank.VisaCard card = signIn();
        // A transfer number that no card has is refused before any code is asked for.
        transfer(card, "50", "99999999");
        AppDriver.waitFor("the refusal", () -> "رقم التحويل غير صحيح".equals(dialogText()));

        // 500 is more than the 300 on the card. This refusal comes only after the code is typed,
        // and both balances stay as they were.
        transfer(card, "500", other.tranId);
        AppDriver.waitFor("the confirmation", () -> dialogText().contains("سالم علي"));
        confirm();
        typeCode();
        AppDriver.waitFor("the refusal", () -> "الرصيد غير كافي".equals(dialogText()));
        assertEquals("300.000", card.account.formattedBalance());
        assertEquals("0.000", other.account.formattedBalance());

        // A stale sign-in (401) sends the customer back to sign in.
        driver.bank.expireTokens(MOBILE);
        transfer(card, "50", other.tranId);
        // waitForNextScreen gives the activity opened next, which must be the sign-in screen.
        assertEquals(mitt.WBank.PresenationLayer.Activties.SignUpActivity.class, driver.waitForNextScreen().getClass());
    }
}
