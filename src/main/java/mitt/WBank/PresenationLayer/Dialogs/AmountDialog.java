/*
 * Collects a transfer amount from a text field and hands it to a caller-supplied listener. Callers
 * build it with create, call setListener, then show it; onCreate inflates the layout and wires
 * both buttons through bindViews. OK passes the trimmed text on and closes the dialog, and cancel
 * hides the keyboard and closes it. Because the dialog is not cancelable, these two buttons are
 * the only way to close it.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import mitt.WBank.R;

public class AmountDialog extends BaseSweetDialog {

    public interface AmountListener {
        void Amount(String amount);
    }

    Button okButton;
    Button cancelButton;
    EditText amountField;
    AmountListener listener;
    Context context;

    public AmountDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static AmountDialog create(Context context) {
        return new AmountDialog(context);
    }


    private void bindViews() {
        okButton = findViewById(R.id.ok_button);
        cancelButton = findViewById(R.id.cancel_button);
        amountField = findViewById(R.id.amount);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before each check, so input made only of spaces counts as
                // empty. Only the exact trimmed text "0" is rejected as zero, so " 25 " reaches
                // the listener as "25".
                if (!amountField.getText().toString().trim().isEmpty()) {
                    if (!amountField.getText().toString().trim().equals("0")) {
                        // listener is null until setListener is called, so it must be set before
                        // OK is tapped.
                        listener.Amount(amountField.getText().toString().trim());
                        dismiss();
                    } else
                        amountField.setError("لا يمكن تحويل القيمة");
                } else
                    amountField.setError("يرجي ادخل القيمة");
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden using the window token of the dialog's content view; the
                // null check skips this step if that view is not found.
                View view = findViewById(android.R.id.content);
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                dismiss();
            }
        });
    }

    public void setListener(AmountListener listener) {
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
     * This override only calls super, so BaseSweetDialog's handleBackPress call still runs on
     * every touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amount_difital_wallet_dialog);
        bindViews();
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

}
