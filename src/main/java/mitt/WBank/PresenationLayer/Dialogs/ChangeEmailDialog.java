/*
 * A full-screen, non-cancelable dialog for changing the user's email. It takes the old email, a
 * new one and a confirmation, and passes the new and old emails to a listener. The caller sets the
 * activity and listener and shows it; onCreate inflates the layout, wires the fields and buttons,
 * and registers a keyboard listener that hides the header, buttons and text while the user types.
 * OK runs the empty and pattern checks. submit then checks that the confirmation matches and that
 * the old email equals the one held in AppConfig.session before calling the listener.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.R;

public class ChangeEmailDialog extends BaseSweetDialog {
    Context                     context;
    public static final Pattern emailPattern = Pattern.compile(
            "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE
    );

    public interface EmailChangeListener {
        /**
         * Gets both values trimmed, with their typed case kept; newEmail comes first.
         */
        void onConfirm(String newEmail, String oldEmail);
    }

    @BindView(R.id.title)
    LinearLayout mTitleLiearLayout;
    @BindView(R.id.text)
    TextView mTextView;
    Button okButton, cancelButton;
    EditText oldEmailEditText,newEmailEditText, confirmEmailEditText;
    private Activity activity;
    public ChangeEmailDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static ChangeEmailDialog create(Context context) {
        return new ChangeEmailDialog(context);
    }

    ChangeEmailDialog.EmailChangeListener listener;

    private void initViews() {
        ButterKnife.bind (this);
        okButton = findViewById(R.id.ok_button);
        cancelButton = findViewById(R.id.cancel_button);
        oldEmailEditText = findViewById(R.id.email_old);
        newEmailEditText = findViewById(R.id.email);
        confirmEmailEditText = findViewById(R.id.email_confrim);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three fields must be non-empty after trimming. The confirmation is never
                // checked against the pattern; it is only compared with the new email in submit.
                if(!oldEmailEditText.getText().toString().trim().isEmpty()&&!newEmailEditText.getText().toString().trim().isEmpty()&&!confirmEmailEditText.getText().toString().trim().isEmpty()){

                    if(isValidEmail(oldEmailEditText.getText().toString().trim())&&isValidEmail(newEmailEditText.getText().toString().trim())){
                        submit();
                    }else{
                        // The error is shown on the new-email field even when it is the old email
                        // that fails the pattern.
                        newEmailEditText.setError("يرجي ادخال الايميل بطريقة الصحيحة");}
                }else  if(oldEmailEditText.getText().toString().trim().isEmpty()){
                    oldEmailEditText.setError("يرجي ادخال الايميل بطريقة الصحيحة");
                }else  if(!newEmailEditText.getText().toString().trim().isEmpty()){
                    if (!confirmEmailEditText.getText().toString().trim().isEmpty()){

                    }else{
                        confirmEmailEditText.setError("يرجي ادخال الايميل بطريقة الصحيحة");
                    }
                }else{
                    newEmailEditText.setError("يرجي ادخال الايميل بطريقة الصحيحة");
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

    // Hides the header, buttons and text while the soft keyboard is shown
    private void listenKeyboardToggle() {
        // Needs the activity set through setActivity, and the views assigned in initViews, which
        // onCreate runs first.
        com.rw.keyboardlistener.KeyboardUtils.addKeyboardToggleListener (activity, new com.rw.keyboardlistener.KeyboardUtils.SoftKeyboardToggleListener () {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                mTitleLiearLayout.setVisibility (isVisible ? View.GONE : View.VISIBLE);
                okButton.setVisibility (isVisible ? View.GONE : View.VISIBLE);
                cancelButton.setVisibility (isVisible ? View.GONE : View.VISIBLE);

                mTextView.setVisibility (isVisible ? View.GONE : View.VISIBLE);
            }
        });
    }

    public static boolean isValidEmail(String emailStr) {
        Matcher matcher = emailPattern.matcher(emailStr);
        // Because the pattern is anchored with ^ and $, find here amounts to a full match of the
        // trimmed input.
        return matcher.find();
    }

    private void hideKeyboard() {
        View view = findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void submit() {
        if (newEmailEditText.getText().toString().trim().toLowerCase().equals(confirmEmailEditText.getText().toString().trim().toLowerCase())) {
            hideKeyboard();
            // The old email must equal the email in AppConfig.session, ignoring case and outer
            // spaces; otherwise the error goes on the old field and the listener is not called.
            if (AppConfig.session.getEmail().trim().toLowerCase().equals(oldEmailEditText.getText().toString().trim().toLowerCase())){
                listener.onConfirm(newEmailEditText.getText().toString().trim(), oldEmailEditText.getText().toString().trim());
            }else {
                oldEmailEditText.setError("البريد الالكتروني القديم غير صحيح");
            }
        } else {
            confirmEmailEditText.setError("الايميل غير مطابق");
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setListener(ChangeEmailDialog.EmailChangeListener listener) {
        this.listener = listener;
    }

    public void showDialog () {
        try {
            // Exceptions from show are printed and swallowed, while dismissDialog drops its
            // exceptions silently.
            show ();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void dismissDialog () {
        try {
            dismiss ();
        } catch (Exception e) {}
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_on_email_dialog);
        // The layout must be set before initViews so ButterKnife and findViewById can find the
        // views. initViews must run before listenKeyboardToggle so okButton and cancelButton are
        // assigned.
        initViews();
        listenKeyboardToggle();
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    }
}
