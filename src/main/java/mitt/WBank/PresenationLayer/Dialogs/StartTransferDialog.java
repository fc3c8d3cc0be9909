/*
 * Shows a full-screen, non-cancelable dialog that asks for a transfer amount for the friend name
 * set through createWithFriendName, and passes a valid amount to a StartTransferListener. onCreate
 * sets the layout, binds and wires the views and shows the name. It also registers a soft-keyboard
 * listener that hides the title row and both buttons while the keyboard is up. That listener is
 * removed in onStop and added again in onStart, and it needs the activity from setActivity. OK
 * accepts only text that parses as a positive int, while Cancel hides the keyboard and dismisses.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import mitt.WBank.R;

public class StartTransferDialog extends BaseSweetDialog {

    StartTransferListener transferListener;
    private Activity activity;
    Button okButton;
    Button cancelButton;
    TextInputEditText amountInput;
    TextView friendNameView;
    /**
     * Static, so all instances share it. createWithFriendName overwrites it, and each dialog shows
     * whatever value it holds when its onCreate runs.
     */
    static String friendName;
    Context context;
    @BindView(R.id.title)
    LinearLayout mlinearLayout;
    /**
     * Non-null exactly while registered; onStart and onStop use that to avoid adding or removing
     * it twice.
     */
    private com.rw.keyboardlistener.KeyboardUtils.SoftKeyboardToggleListener keyboardListener;


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Uses the activity from setActivity, so setActivity must be called before the dialog is first
     * shown.
     */
    private void registerKeyboardListener() {
        com.rw.keyboardlistener.KeyboardUtils.addKeyboardToggleListener(activity,
                keyboardListener = new com.rw.keyboardlistener.KeyboardUtils.SoftKeyboardToggleListener() {
                    @Override
                    public void onToggleSoftKeyboard(boolean isVisible) {
                        mlinearLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);

                        okButton.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                        cancelButton.setVisibility(isVisible ? View.GONE : View.VISIBLE);

                    }

                });
    }

    public StartTransferDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static StartTransferDialog createWithFriendName(Context context, String friend_name) {
        friendName = friend_name;
        return new StartTransferDialog(context);
    }


    private void initViews() {
        // Must run after setContentView so that the title row can be found for mlinearLayout.
        ButterKnife.bind(this);


        okButton = (Button) findViewById(R.id.ok_button);
        cancelButton = (Button) findViewById(R.id.cancel_button);
        amountInput = (TextInputEditText) findViewById(R.id.amount_value);
        friendNameView = (TextView) findViewById(R.id.friend_name);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks the untrimmed text, so input of only spaces passes here. It then becomes
                // empty after trim, fails parseInt and lands in the catch.
                if (!amountInput.getText().toString().isEmpty()) {
                    try {


                        // For example, 250 parses and passes, while 0 or -5 fails
                        // isPositiveAmount. 12.5, or a value beyond int range, throws
                        // NumberFormatException. Each failure shows an error under the field.
                        int amount = Integer.parseInt(amountInput.getText()
                                .toString().trim());
                        if (isPositiveAmount(amount)) {

                            hideKeyboard();
                            // The listener gets the trimmed text, not the parsed int. An exception
                            // from it, including a null listener, is caught below and shown as an
                            // invalid-amount error.
                            transferListener.startTransfer(amountInput.getText()
                                    .toString().trim());
                        } else {
                            amountInput.setError("يجب ادخال القيمة بصورة الصحيحة");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        amountInput.setError("يجب ادخال القيمة بصورة الصحيحة");
                    }
                } else {
                    amountInput.setError("يجب ادخال القيمة");
                }


            }


        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                dismiss();
            }
        });
    }

    private void hideKeyboard() {
        // The content view's window token identifies the window whose keyboard is hidden; if there
        // is no content view, nothing happens.
        View view = this.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public interface StartTransferListener {

        void startTransfer(String amount);
    }

    /**
     * Takes a double, so the int amount from OK is widened; zero counts as not positive.
     */
    public static boolean isPositiveAmount(double amount) {
        if (amount > 0) {
            return true;
        }

        return false;
    }

    public void setTransferListener(StartTransferListener transferListener) {
        this.transferListener = transferListener;
    }

    /**
     * Exceptions from show() are swallowed, so the dialog simply does not appear; dismissDialog
     * does the same for dismiss().
     */
    public void showDialog() {

        try {
            this.show();
        } catch (Exception e) {

        }

    }

    public void dismissDialog() {

        try {
            this.dismiss();
        } catch (Exception e) {

        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_account_number);

        initViews();

        friendNameView.setText(friendName);
        setCancelable(false);
        // The transparent background and MATCH_PARENT size let the layout cover the whole screen.
        getWindow().setBackgroundDrawable(new ColorDrawable
                (0x00000000));
        getWindow().setLayout(WindowManager.LayoutParams
                .MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        registerKeyboardListener();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skipped on the first show, because onCreate already registered the listener; it runs
        // after onStop has removed it.
        if (keyboardListener == null) {
            registerKeyboardListener();
        }
    }

    @Override
    protected void onStop() {
        if (keyboardListener != null) {
            com.rw.keyboardlistener.KeyboardUtils.removeKeyboardToggleListener(keyboardListener);
            keyboardListener = null;
        }
        super.onStop();
    }

}
