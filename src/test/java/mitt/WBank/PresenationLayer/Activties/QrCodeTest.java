/*
 * Tests the bill QR code flow from the account hub. The user types an amount on the keypad and
 * asks for a code. The tests then check the bank's recorded request and the code's decoded text,
 * the local and bank refusals, a redirect to sign-in after the session ends, and what a rotation
 * does.
 */
package mitt.WBank.PresenationLayer.Activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bankserver.Bank;
import mitt.WBank.AppDriver;
import mitt.WBank.PlayServicesOnDevice;
import mitt.WBank.R;

/** A payment QR code for an amount ("فاتورة"), from the account hub. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class QrCodeTest {

    /**
     * Nine digits, the form that `signIn` and the bank's outbox take as `mobile9`.
     */
    static final String MOBILE = "912345678";

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /** Signs in and opens hub item 3, the amount keypad. */
    private Bank.Customer openKeypad() {
        // The password has 6 characters, within the 6 to 10 that the activation path of `signIn`
        // needs.
        Bank.Customer c = driver.bank.addCustomer(MOBILE, "123456", "علي سالم");
        driver.signIn(MOBILE, "123456");
        // Hub id 3 falls in group 0 (ids 0..5), so this taps item 3 of the hub's first nested
        // list.
        driver.tapHubItem(3);
        assertEquals(BillPurchaseActivity.class, driver.follow().getClass());
        return c;
    }

    /**
     * Each tap idles the main looper, so the keys take effect one after another in the given
     * order.
     */
    private void press(int... keys) {
        for (int key : keys) {
            driver.tap(key);
        }
    }

    private String amount() {
        return ((EditText) driver.view(R.id.amount_value)).getText().toString();
    }

    /** The text of the QR code the screen shows, read back with ZXing. */
    private String shownQrCode() throws Exception {
        // Assumes the image holds a `BitmapDrawable`; any other drawable makes this cast fail.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) driver.view(R.id.QRCode)).getDrawable()).getBitmap();
        // The pixels are copied row by row with the bitmap's width as stride, and ZXing turns them
        // into luminance and then a black-and-white image. `decode` throws if it finds no code.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void anAmountGivesTheBanksQrCode() throws Exception {
        Bank.Customer c = openKeypad();
        // A leading or second decimal point is ignored; backspace drops the last key.
        press(R.id.numdot, R.id.numOne, R.id.numTwo, R.id.numdot, R.id.numdot, R.id.numfvie, R.id.numsix,
                R.id.backspace);
        // Traced key by key: the leading dot is ignored, giving "12". The next dot gives "12.",
        // the second dot is ignored, 5 and 6 give "12.56", and backspace leaves "12.5".
        assertEquals("12.5", amount());
        driver.tap(R.id.generateQRCode);

        AppDriver.waitFor("the QR code", () -> driver.current().findViewById(R.id.QRCode) != null);
        Bank.QrRequest q = c.qrRequests.get(0);
        // `compareTo` ignores scale, so the check passes whether the bank stored 12.5 or 12.50.
        assertEquals(0, new java.math.BigDecimal("12.5").compareTo(q.value));
        assertEquals("12.5", ((TextView) driver.view(R.id.value)).getText().toString());
        // The code embeds the one-time value the bank issued for this request and the customer's
        // id.
        assertEquals("{ otp: \"" + q.otp + "\", amount: 12.5, id: \"" + c.id + "\"}", shownQrCode());

        // Closing goes back to the keypad with the amount.
        driver.tap(R.id.close_fragment);
        assertEquals("12.5", amount());
    }

    @Test
    public void aSmallOrRefusedAmountOrAnEndedSessionGivesNoCode() {
        Bank.Customer c = openKeypad();
        // A single 5 is below the screen's minimum, so the error is set locally and no request
        // reaches the bank.
        press(R.id.numfvie);
        driver.tap(R.id.generateQRCode);
        assertEquals("قيمة الفاتورة يجب تكون اكبر من 10 دينار",
                ((EditText) driver.view(R.id.amount_value)).getError().toString());
        assertTrue(c.qrRequests.isEmpty());

        // The bank takes amounts with at most three decimals.
        press(R.id.backspace, R.id.numseven, R.id.numdot, R.id.numOne, R.id.numTwo, R.id.numThree, R.id.numfour);
        driver.tap(R.id.generateQRCode);
        // The latest dialog may not have its content view yet, so that is checked for null before
        // its text is read.
        AppDriver.waitFor("the bank's answer", () -> ShadowDialog.getLatestDialog().findViewById(R.id.content_text) != null
                && "قيمة الفاتورة غير صحيحة".equals(((TextView) ShadowDialog.getLatestDialog()
                        .findViewById(R.id.content_text)).getText().toString()));
        assertTrue(c.qrRequests.isEmpty());

        // Once the bank's tokens for this mobile end, the next request is refused and the app
        // returns to the sign-in screen.
        driver.bank.expireTokens(MOBILE);
        press(R.id.backspace, R.id.numzero, R.id.numzero);
        driver.tap(R.id.generateQRCode);
        assertEquals(SignUpActivity.class, driver.waitForNextScreen().getClass());
    }

    @Test
    public void aRotationOfTheKeypadOrTheCodeStartsAgainAtTheKeypad() {
        openKeypad();
        assertEquals(BillPurchaseActivity.class, driver.recreate().getClass());
        press(R.id.numOne, R.id.numTwo);
        driver.tap(R.id.generateQRCode);
        AppDriver.waitFor("the QR code", () -> driver.current().findViewById(R.id.QRCode) != null);
        // Recreating while the code is shown brings back the keypad with an empty amount rather
        // than the code.
        driver.recreate();
        assertEquals("", amount());
    }
}
