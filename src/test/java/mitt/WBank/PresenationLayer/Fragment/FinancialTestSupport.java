/*
 * Helpers shared by the financial-operation tests. dialogText reads the newest dialog's content,
 * and row forces a list to lay out a position before returning its view. openMoneyTransfer takes a
 * customer with financial services on from the hub, through the PIN login, to the transfer screen.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import mitt.WBank.AppDriver;
import mitt.WBank.R;

/** What the financial-operations tests share. */
class FinancialTestSupport {

    /** Text of the dialog shown last (SweetAlertDialog's content). */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null before any dialog is shown, so waits can poll it early; the cast assumes
        // content_text is a TextView in that dialog.
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.content_text)).getText().toString();
    }

    /** A row of a list after laying the list out (each list lays out its rows lazily). */
    static android.view.View row(RecyclerView list, int position) {
        // A tall layout pass binds many rows at once; the view holder is still null if position is
        // past the rows bound, and the call then throws.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * From the account hub, through the transaction PIN, to the money transfer screen (item 0 of
     * the financial operations).
     */
    static MoneyTransferFragment openMoneyTransfer(AppDriver driver, String mtPin) {
        driver.tapHubItem(0);
        AppDriver.waitFor("the PIN login",
                () -> driver.fragmentIn(R.id.frame) instanceof LoginFinancialTransactionFragment);
        driver.type(R.id.new_pin, mtPin);
        driver.tap(R.id.login_button);
        AppDriver.waitFor("the financial operations",
                () -> driver.fragmentIn(R.id.frame) instanceof MainFinancialTransactionFragment);
        // Row 0 of the financial operations opens the transfer screen.
        driver.tap(row(driver.view(R.id.recycler_funcation_financial_transcation), 0));
        AppDriver.waitFor("the money transfer screen",
                () -> driver.fragmentIn(R.id.frame) instanceof MoneyTransferFragment);
        return (MoneyTransferFragment) driver.fragmentIn(R.id.frame);
    }
}
