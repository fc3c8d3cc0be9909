/*
 * A full-screen, non-cancelable dialog that asks for an email twice, checks it, and hands it to a
 * listener set by the caller, along with a loading spinner. The caller creates the dialog with
 * create or the constructor, sets the activity and listener, and then calls showDialog. onCreate
 * then inflates the layout, wires the views and buttons in initViews, and registers a keyboard
 * listener on the activity. Pressing OK checks that both fields are filled and that the first
 * matches emailPattern. submit then compares the two ignoring case, starts the spinner and calls
 * onConfirm. Cancel hides the keyboard and dismisses the dialog.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.victor.loading.rotate.RotateLoading;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mitt.WBank.R;

public class AddEmailDialog extends BaseSweetDialog {
    Context                     context;
    public static final Pattern emailPattern = Pattern.compile(
            "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE
    );
    public interface EmailConfirmListener {
        /**
         * Receives the first email trimmed but with its typed case kept, and the spinner that
         * submit has already started, so the receiver can stop it when its work ends.
         */
        void onConfirm(String email , RotateLoading rotateLoading );
    }
    @BindView(R.id.title)
    LinearLayout                mTitleLinearLayout;
    @BindView(R.id.ok_cancel_layout)
    LinearLayout mOkButtonLinearLayout;
    Button okButton, cancelButton;
    EditText email, confirmEmail;
    RotateLoading rotateLoading;

    private Activity activity;
    public AddEmailDialog(Context context) {
        super(context);
        this.context = context;
    }
    
    public static AddEmailDialog create(Context context) {
        return new AddEmailDialog(context);
    }
    EmailConfirmListener listener;
    
    // Hides the header, buttons and loader while the soft keyboard is shown
    private void listenKeyboardToggle() {
        // Reads the activity field, which only setActivity assigns, so setActivity must be called
        // before the dialog is shown for onCreate to register against the right activity.
        com.rw.keyboardlistener.KeyboardUtils.addKeyboardToggleListener(activity, new com.rw.keyboardlistener.KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                mTitleLinearLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                mOkButtonLinearLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    
                rotateLoading.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    
            }
        });
    }

    private void initViews() {
        // Fills the two @BindView layouts through AddEmailDialog_ViewBinding; it must come after
        // setContentView so those views exist.
        ButterKnife.bind(this);
        okButton = findViewById(R.id.ok_button);
        cancelButton = findViewById(R.id.cancel_button);
        email = findViewById(R.id.email);
        confirmEmail = findViewById(R.id.email_confrim);
        rotateLoading = findViewById(R.id.rotateloading);

            okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation goes further only when both fields are non-empty after trimming. Even
                // then, only the first field is checked against the pattern, and whether the two
                // are equal is left to submit.
                if(!email.getText().toString().trim().isEmpty()&&!confirmEmail.getText().toString().trim().isEmpty()){

                if(isValidEmail(email.getText().toString().trim())){
                    submit();
                }else{
                  email.requestFocus();
                 email.setError("يرجي ادخال الايميل بطريقة الصحيحة");}
                }else if(!email.getText().toString().trim().isEmpty()){
                        if (!confirmEmail.getText().toString().trim().isEmpty()){

                        }else{
                                confirmEmail.requestFocus();
                                confirmEmail.setError("يرجي ادخال الايميل بطريقة الصحيحة");
                        }
                }else{
                    email.requestFocus();
                    email.setError("يرجي ادخال الايميل بطريقة الصحيحة");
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

    public static boolean isValidEmail(String emailStr) {
        Matcher matcher = emailPattern.matcher(emailStr);
        return matcher.find();
    }

    private void hideKeyboard() {
        // The window's content view supplies the token; if it is not found, the keyboard is left
        // as it is.
        View view    = findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    private void submit() {
        if (email.getText().toString().trim().toLowerCase().equals(confirmEmail.getText().toString().trim().toLowerCase())) {
            hideKeyboard();
            // The spinner starts before the callback so it shows while the listener works; this
            // class never stops it, and the listener is given the spinner for that.
            rotateLoading.start();
            listener.onConfirm(email.getText().toString().trim()  , rotateLoading);
        } else {
            confirmEmail.requestFocus();
            confirmEmail.setError("الايميل غير مطابق");
        }
    }
    public void setActivity(Activity activity) {
    this.activity = activity;
}
    public void setListener (EmailConfirmListener listener ){
        this.listener = listener;
    }
    public void showDialog () {
        try {
            // Any exception thrown by show is caught and dropped, so the caller gets no sign that
            // the dialog failed to appear; dismissDialog does the same for dismiss.
            show ();
        } catch (Exception e) {}
    }
    public void dismissDialog () {
        try {
            dismiss ();
        } catch (Exception e) {}
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.verify_on_email_dialog);
        // initViews runs before listenKeyboardToggle so that rotateLoading, which the toggle
        // callback touches, is already assigned.
        initViews();
        listenKeyboardToggle();
        // The back key and outside touches do not close the dialog; the cancel button and
        // dismissDialog dismiss it.
        setCancelable (false);
        getWindow ().setBackgroundDrawable (new ColorDrawable(Color.TRANSPARENT));
        // A transparent background plus MATCH_PARENT on both axes lets the layout's own drawing
        // fill the whole screen.
        getWindow ().setLayout (WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
