/*
 * Shows a read-only balance with its request date and a single close button. create stores the
 * amount and date in static fields before building the dialog, and onCreate later reads them into
 * the text views. A dialog therefore shows whatever values the most recent create call stored, not
 * values tied to its own instance.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import mitt.WBank.R;

public class BalanceDialog extends BaseSweetDialog {

    Button cancelButton;

    static String amount;
    static String date;

    TextView balanceText;
    TextView dateText;

    private BalanceDialog(Context context) {
        super(context);
    }

    /**
     * The constructor is private, so this factory is the only way to get the dialog, and it always
     * sets both static values first.
     */
    public static BalanceDialog create(Context context, String amount, String date) {
        BalanceDialog.amount = amount;
        BalanceDialog.date = date;
        return new BalanceDialog(context);
    }

    private void bindViews() {
        cancelButton = findViewById(R.id.cancel_button);
        balanceText = findViewById(R.id.value_balance);
        dateText = findViewById(R.id.date_requset);
    }

    private void setupListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showSafely() {
        try {
            show();
        } catch (Exception e) {
            // failures to show are ignored
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_balance);
        bindViews();
        setupListeners();
        // The currency suffix is appended to the stored amount as plain text.
        balanceText.setText(amount + " د.ل");
        dateText.setText(date);

        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

}
