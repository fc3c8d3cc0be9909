/*
 * Tests bill payment from the electronic account and reuses the customer, navigation and wait
 * helpers of ElectronicAccountTest. openProvider goes from the account menu to the providers
 * screen and taps the first provider, which opens the bill id dialog. lookUp types an id and waits
 * for the bank only when VerifyBillDialog accepts the id, because an ill-formed id never produces
 * a request. A found unpaid bill opens the confirmation dialog, whose OK pays it; the tests then
 * read the bill, the electronic balance and the case of the last operation from the bank.
 */
package mitt.WBank.PresenationLayer.Fragment;

import static mitt.WBank.PresenationLayer.Fragment.DigitalWalletTest.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import java.math.BigDecimal;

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
import mitt.WBank.PresenationLayer.Dialogs.ConfirmBillDialog;
import mitt.WBank.PresenationLayer.Dialogs.VerifyBillDialog;

/**
 * Pay a utility bill from the electronic account. The menu's adapter has no row for bills, so
 * the test calls the menu's bill branch (order 30), which loads the providers and opens the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesOnDevice.class)
public class PaymentBillTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /** From the electronic account's menu to the bill providers, then the provider's bill id dialog. */
    private VerifyBillDialog openProvider() {
        ElectronicAccountTest.openHub(driver);
        ElectronicAccountTest.openFinancial(driver).onItemClicked(30);
        AppDriver.waitFor("the providers", () -> driver.fragmentIn(R.id.frame) instanceof ProvidersPaymentBillFragment);
        // Row 0 is the only provider that each test adds.
        ElectronicAccountTest.tapRow(driver, R.id.recycler_funcation_financial_transcation, 0);
        return (VerifyBillDialog) ShadowDialog.getLatestDialog();
    }

    /** Types the bill id and taps OK; waits for the bank's answer when the id is well formed. */
    private void lookUp(Dialog verify, String billId) {
        ((TextView) verify.findViewById(R.id.bill_id)).setText(billId);
        // The dialog showing before the tap, so that waitForAnswer can wait for a different one.
        Dialog before = ShadowDialog.getLatestDialog();
        driver.tap(verify.findViewById(R.id.ok_button));
        // An invalid id sends no request, so there is no answer to wait for.
        if (VerifyBillDialog.isValidBillId(billId)) {
            ElectronicAccountTest.waitForAnswer(before);
        }
    }

    @Test
    public void payABillOfAProvider() {
        Bank.Customer c = ElectronicAccountTest.customer(driver);
        driver.bank.addBillProvider("7", "الشركة العامة للكهرباء");
        // The bill is 80.5 out of a total debt of 300.256 for provider 7, and the test pays the
        // 80.5.
        Bank.Bill bill = driver.bank.addBill("7", "AB12345678", "70012345", "منزلي", "عين زارة", 80.5, 300.256);

        Dialog verify = openProvider();
        assertEquals("الشركة العامة للكهرباء", ((TextView) verify.findViewById(R.id.provide_name)).getText().toString());
        // The id is typed in lower case, yet the bank finds AB12345678, and the success message
        // shows it in upper case.
        lookUp(verify, "ab12345678");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmBillDialog);
        assertFalse(verify.isShowing());
        assertEquals("70012345", ((TextView) confirm.findViewById(R.id.bill_account_number)).getText().toString());
        assertEquals("منزلي", ((TextView) confirm.findViewById(R.id.bill_type)).getText().toString());
        assertEquals("عين زارة", ((TextView) confirm.findViewById(R.id.address)).getText().toString());
        // Amounts are shown with three decimals, so 80.5 appears as 80.500.
        assertEquals("80.500 د.ل", ((TextView) confirm.findViewById(R.id.amount)).getText().toString());
        assertEquals("300.256 د.ل", ((TextView) confirm.findViewById(R.id.total_debt)).getText().toString());
        driver.tap(confirm.findViewById(R.id.ok_button));
        ElectronicAccountTest.waitForAnswer(confirm);

        assertEquals("تم سداد الفاتورة رقم AB12345678 بقيمة 80.500 دينار بنجاح", dialogText());
        assertFalse(confirm.isShowing());
        assertTrue(bill.paid);
        // The balance falls by the bill amount and not by the total debt: 500 minus 80.5 leaves
        // 419.5.
        assertEquals(0, new BigDecimal("419.5").compareTo(c.electronic.balance));
        // A paid bill records an operation whose case is OK.
        assertEquals(Bank.Operation.OK, driver.bank.lastOperation(ElectronicAccountTest.MOBILE).transCase);
    }

    @Test
    public void aBadBillIdAnUnknownBillAPaidBillAndALowBalanceAreRefused() {
        Bank.Customer c = ElectronicAccountTest.customer(driver);
        driver.bank.addBillProvider("7", "الشركة العامة للكهرباء");
        // A bill already marked paid, which brings the already-paid refusal.
        driver.bank.addBill("7", "PAID000001", "70000001", "منزلي", "طرابلس", 10, 10).paid = true;
        // 600 is due against the 500 balance, so paying this bill fails.
        Bank.Bill big = driver.bank.addBill("7", "BIG0000001", "70000002", "تجاري", "طرابلس", 600, 900);
        Dialog verify = openProvider();

        // Nine characters, one fewer than the ten that the error asks for.
        lookUp(verify, "AB1234567");
        assertEquals("يرجي ادخال رقم العملية من 10 ارقام و حروف",
                String.valueOf(((TextView) verify.findViewById(R.id.bill_id)).getError()));
        // Searches the logged calls by path text to show that no VerifyPaymentOfBill request was
        // made.
        assertFalse(driver.server.calls().stream().anyMatch(call -> call.contains("VerifyPaymentOfBill")));

        // Well formed but unknown to the bank.
        lookUp(verify, "ZZ99999999");
        assertEquals("رقم الفاتورة غير صحيح", dialogText());
        lookUp(verify, "PAID000001");
        assertEquals("تم سداد هذه الفاتورة مسبقا", dialogText());

        lookUp(verify, "BIG0000001");
        Dialog confirm = ShadowDialog.getLatestDialog();
        driver.tap(confirm.findViewById(R.id.ok_button));
        ElectronicAccountTest.waitForAnswer(confirm);
        assertEquals("الرصيد غير كاف لإتمام العملية", dialogText());
        // A refused payment leaves the bill unpaid and the balance at 500, and records the
        // operation as FAILED.
        assertFalse(big.paid);
        assertEquals(0, new BigDecimal(500).compareTo(c.electronic.balance));
        assertEquals(Bank.Operation.FAILED, driver.bank.lastOperation(ElectronicAccountTest.MOBILE).transCase);
    }
}
