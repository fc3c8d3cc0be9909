/*
 * Shows the details of a bill for the user to confirm before payment. create puts the BillInfo in
 * a static field, and onCreate copies its account number, type, address, amount and total debt
 * into the bound text views, so the bill from the latest create call is the one shown. Confirming
 * only notifies the listener and leaves the dialog open, so the caller closes it, for example
 * through dismissSafely. Cancel hides the keyboard and closes the dialog.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.regex.Pattern;

import mitt.WBank.ApplicationLayer.model.BillInfo;
import mitt.WBank.R;

public class ConfirmBillDialog extends BaseSweetDialog {

    Button okButton;
    Button cancelButton;
    static BillInfo bill;

    public static final Pattern billNumberPattern = Pattern.compile(
            "^[A-Z0-9]{10}$", Pattern.CASE_INSENSITIVE);

    ConfirmListener listener;
    Context context;

    TextView accountNumberText;
    TextView billTypeText;
    TextView addressText;
    TextView amountText;
    TextView totalDebtText;

    public ConfirmBillDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static ConfirmBillDialog create(Context context, BillInfo bill) {
        ConfirmBillDialog.bill = bill;
        return new ConfirmBillDialog(context);
    }

    private void bindViews() {
        okButton = findViewById(R.id.ok_button);
        cancelButton = findViewById(R.id.cancel_button);
        accountNumberText = findViewById(R.id.bill_account_number);
        billTypeText = findViewById(R.id.bill_type);
        addressText = findViewById(R.id.address);
        amountText = findViewById(R.id.amount);
        totalDebtText = findViewById(R.id.total_debt);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here: setListener must be called before OK is tapped, and
                // closing the dialog after confirming is left to the listener.
                listener.onConfirm();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                dismiss();
            }
        });
    }

    /**
     * Uses the window token of the dialog's content view; when that view is not found, nothing is
     * hidden.
     */
    private void hideKeyboard() {
        View view = findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }


    public void showSafely() {
        try {
            show();
        } catch (Exception e) {
            // failures to show are ignored
        }
    }

    /**
     * Wraps dismiss so that any exception thrown while closing is swallowed instead of reaching
     * the caller.
     */
    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            // failures to dismiss are ignored
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_payment_bill);
        bindViews();
        accountNumberText.setText(bill.getBillAccountNo());
        billTypeText.setText(bill.getBillType());
        addressText.setText(bill.getAddress());
        // Both money values get the same currency suffix. The bill must be set through create
        // before onCreate runs, because its getters are called without a null check.
        amountText.setText(bill.getAmount() + " د.ل");
        totalDebtText.setText(bill.getTotalDept() + " د.ل");

        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Stretches the window to fill the screen in both directions, on top of the transparent
        // background set just above.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
