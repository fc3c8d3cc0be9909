/*
 * Asks the user for a ten-character bill reference and passes it to a TransferListener. create
 * stores a string in a static field, and onCreate shows it in the provider name view. bindViews
 * adds validation to OK and keyboard hiding to cancel, and a keyboard visibility listener hides
 * the title and both buttons while the keyboard is open. A valid entry only starts the listener's
 * transfer and leaves the dialog on screen, so the caller closes it, for example through
 * dismissSafely.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.regex.Pattern;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import mitt.WBank.R;

public class VerifyBillDialog extends BaseSweetDialog {

    Button okButton;
    Button cancelButton;
    TextView providerNameText;
    /**
     * Shared by every instance; the value from the most recent create call is the one onCreate
     * displays.
     */
    static String billId;

    public static final Pattern billIdPattern = Pattern.compile(
            "^[A-Z0-9]{10}$", Pattern.CASE_INSENSITIVE);

    TransferListener listener;
    TextInputEditText billIdField;
    Context context;

    LinearLayout titleLayout;

    public VerifyBillDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static VerifyBillDialog create(Context context, String billId) {
        VerifyBillDialog.billId = billId;
        return new VerifyBillDialog(context);
    }

    // hides the title and both buttons while the soft keyboard is shown
    private void setupVisibilityListener() {
        // The listener is registered against the owner activity and changes the title layout and
        // the buttons, so it must run after bindViews has bound them, as it does in onCreate.
        KeyboardVisibilityEvent.setEventListener(getOwnerActivity(), new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                titleLayout.setVisibility(isOpen ? View.GONE : View.VISIBLE);
                okButton.setVisibility(isOpen ? View.GONE : View.VISIBLE);
                cancelButton.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void bindViews() {
        okButton = findViewById(R.id.ok_button);
        cancelButton = findViewById(R.id.cancel_button);
        billIdField = findViewById(R.id.bill_id);
        providerNameText = findViewById(R.id.provide_name);
        titleLayout = findViewById(R.id.title);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is checked. On success the keyboard is hidden before the
                // listener is called, and the same trimmed text is passed on. Otherwise an error
                // is set on the field and nothing else happens.
                if (isValidBillId(billIdField.getText().toString().trim())) {
                    hideKeyboard();
                    listener.startTransfer(billIdField.getText().toString().trim());
                } else {
                    billIdField.setError("يرجي ادخال رقم العملية من 10 ارقام و حروف");
                }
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
     * The pattern is anchored at both ends, so find succeeds only when the whole string is exactly
     * ten letters or digits, in either case. For example, "ab12CD34ef" passes, while "AB12-34CD5"
     * and any nine-character string fail.
     */
    public static boolean isValidBillId(String reference) {
        return billIdPattern.matcher(reference).find();
    }

    private void hideKeyboard() {
        View view = findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setListener(TransferListener listener) {
        this.listener = listener;
    }

    public void showSafely() {
        try {
            show();
        } catch (Exception e) {
            // failures to show are ignored
        }
    }

    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            // failures to dismiss are ignored
        }
    }

    public interface TransferListener {
        void startTransfer(String reference);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verify_number_bill);
        bindViews();
        // The provider name view receives the string that was given to create.
        providerNameText.setText(billId);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setupVisibilityListener();
    }

}
