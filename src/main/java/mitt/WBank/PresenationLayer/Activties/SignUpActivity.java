/*
 * Drives the sign-in screen. onCreate binds the views, reads the intent extras into startFragment
 * or upgradeClassification, and injects presenter6. It may then show the activation hint, attach a
 * SignInView callback and start following the keyboard. A login click sends the typed phone
 * number, password and startFragment to presenter6.signIn. The presenter answers through the
 * attached callback, which opens AccountActivity or VerifyActivationCodeActivity, shakes the form,
 * saves messages, or shows a store dialog. Binding and injection must come before dismiss and
 * setPresenterCallback, which use mUserName and presenter6, and each resume empties the fragment
 * back stack.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.PasswordTransformationMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.util.List;

import mitt.WBank.ApplicationLayer.Managers.Logout.LogoutAlarm;
import mitt.WBank.ApplicationLayer.startup.session.SignInEntry;
import mitt.WBank.ApplicationLayer.startup.session.SignInView;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.R;
import mitt.WBank.injection.screens.SignUpScreenInjector;

/**
 * Login screen that signs in with a phone number and password.
 */
public class SignUpActivity
        extends NavigationBaseActivity {

    /**
     * Set only when the StartPublicMassageFragment extra is present and passed unchanged to
     * signIn, so it stays null otherwise.
     */
    String startFragment = null;
    /**
     * Holds the UpgradeClassification extra; when it is non-null, a successful sign-in goes back
     * instead of opening AccountActivity.
     */
    String upgradeClassification = null;
    /**
     * Assigned from outside, as SignUpPresenterInjector does. It is read by setPresenterCallback
     * and checkValidation, and either throws NullPointerException while it is still null.
     */
    SignInEntry presenter6;
    /**
     * Its text is sent as the user name on sign-in, and it anchors the activation hint. The
     * declared pattern is a 9, then one character from the class [1,2,4,5], then seven digits:
     * nine characters in all.
     */
    @BindView(R.id.user_name)
    @NotEmpty(message = "الرجاء إدخال جميع البيانات المطلوبة", sequence = 1)
    @Order(0)
    @Pattern(regex = "[9]{1}[1,2,4,5]{1}[0-9]{7}", message = "رقم الهاتف الذي أدخلته غير صحيح ، الرجاء إعادة المحاولة")
    EditText mUserName;
    /**
     * Its text is sent as the password and copied into AppConfig.password when AccountActivity is
     * opened. The declared length is 4 to 10 characters.
     */
    @Order(1)
    @NotEmpty(message = "الرجاء إدخال جميع البيانات المطلوبة", sequence = 2)
    @Length(min = 4, max = 10, message = "كلمة المرور يجب أن يكون طولها ما بين 4 إلى 10 خانات")
    @BindView(R.id.password)
    EditText mPassword;
    /**
     * Target of the shake animation played when the presenter reports an error.
     */
    @BindView(R.id.login_layout)
    LinearLayout mLoginLayout;
    @BindView(R.id.loginBtn)
    Button mLoginButton;
    /**
     * Set to GONE while the soft keyboard is open and VISIBLE when it closes.
     */
    @BindView(R.id.login_icon)
    LinearLayout mLineaeLayout;
    /**
     * Loaded in onCreate before the callback is attached, so it is ready by the time showError
     * runs.
     */
    Animation shakeAnimation;

    /**
     * Shows a hint over the user name field explaining how to activate the app.
     */
    private void showActivationInstructions(String code) {
        String itemString = "لتفعيل التطبيق ارسل رساله الي 10000 \n الرقم السري 70* \n  الرقم السري يجب ان يكون خاص بالرسائل ";

        // The span below runs from length minus 13 to length, so for a text of length L it covers
        // indexes L-13 to L-1, with no span flags.
        SpannableString itemSpan = new SpannableString(itemString);
        // underline the closing words of the message
        itemSpan.setSpan(new UnderlineSpan(), itemSpan.length() - 13, itemSpan.length(), 0);


        // The hint points at mUserName, so the views must already be bound. The typeface is loaded
        // from the app assets on every call.
        com.getkeepsafe.taptargetview.TapTargetView.showFor(SignUpActivity.this,
                com.getkeepsafe.taptargetview.TapTarget.forView(mUserName, "تفعيل التطبيق", itemSpan)
                        .tintTarget(true)
                        .textTypeface(Typeface.createFromAsset(getAssets(), "fonts/artfont.otf"))
                        .descriptionTextColor(R.color.white)
                        .outerCircleColor(R.color.colorPrimaryDark)
                        .targetCircleColor(R.color.white)
                        .drawShadow(true)
                        .titleTextColor(R.color.white));
    }

    /**
     * Hides the login icon while the keyboard is open.
     */
    private void setLoginIconHidden(boolean keyboardVisible) {
        // GONE also frees the icon's layout space, unlike INVISIBLE.
        mLineaeLayout.setVisibility(keyboardVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Called once from onCreate after binding. It builds a new SettingsManager on the application
     * context for a single isActivated check.
     */
    private void dismiss() {
        // show the activation hint until the app is activated
        SettingsManager settingsManager = new SettingsManager(getApplicationContext());
        if (!settingsManager.isActivated()) {
            showActivationInstructions("لتفعيل التطبيق ارسل رساله الي 10000 \n الرقم السري 70* \n  الرقم السري يجب ان يكون خاص بالرسائل ");
        }

    }

    /**
     * Follows the soft keyboard to show or hide the login icon.
     */
    private void onPrevious() {
        // The listener is registered on getCurrentActivity() and passes the keyboard state to
        // setLoginIconHidden on each toggle.
        SignUpActivity activity = this;
        com.rw.keyboardlistener.KeyboardUtils.addKeyboardToggleListener(getCurrentActivity(), isOpen -> activity.setLoginIconHidden(isOpen));
    }


    private void readIntentExtras() {
        // getExtras() returns null when the intent carries no extras, hence the null check in
        // every branch.
        Bundle extras = getIntent().getExtras();

        // Only the first matching key is used: if both StartPublicMassageFragment and
        // UpgradeClassification are present, only startFragment is set.
        if (extras != null && extras.getString("StartPublicMassageFragment") != null) {
            startFragment = "StartPublicMassageFragment";
        } else if (extras != null && extras.getString("UpgradeClassification") != null) {
            upgradeClassification = extras.getString("UpgradeClassification");

        } else if (extras != null && extras.getStringArrayList("CHANGE_PASS_MESSAGE") != null) {
            // The change-password message list is handed to the base class removeItems.
            super.removeItems(extras.getStringArrayList("CHANGE_PASS_MESSAGE"));
        }
    }


    private void setPresenterCallback() {
        // presenter6 must be assigned before this runs, which is why injectDependencies precedes
        // it in onCreate. Each callback below starts with the base refresh().
        presenter6.attachView(new SignInView() {

            @Override
            public void showHome() {

                SignUpActivity.super.refresh();

                // null means the upgrade extra was absent, so AccountActivity opens with
                // ForgetPin=Recovery; otherwise the screen returns to the previous one.
                if (upgradeClassification == null) {
                    Intent intent = new Intent(SignUpActivity.this, AccountActivity.class);
                    intent.putExtra("ForgetPin", "Recovery");
                    // The password is read from the field before finish() and kept in the static
                    // AppConfig.password for the next screen.
                    AppConfig.password = mPassword.getText().toString();
                    startActivity(intent);
                    finish();
                    // Scheduled after finish(), using getCurrentActivity() rather than this
                    // activity.
                    LogoutAlarm.scheduleLogoutCheck(getCurrentActivity());
                } else {

                    SignUpActivity.super.onBackPressed();
                }
            }


            @Override
            public void showNotActivated() {
                SignUpActivity.super.refresh();
                Intent intent = new Intent(SignUpActivity.this, AccountActivity.class);
                // Unlike showHome, this ignores upgradeClassification and opens AccountActivity
                // with the StartPublicMassageFragment extra.
                intent.putExtra("StartPublicMassageFragment", "StartPublicMassageFragment");
                AppConfig.password = mPassword.getText().toString();
                startActivity(intent);
                finish();
                LogoutAlarm.scheduleLogoutCheck(getCurrentActivity());
            }

            @Override
            public void showActivation() {
                SignUpActivity.super.refresh();
                // There is no finish() here, so the sign-in screen stays below the verification
                // screen.
                startActivity(new Intent(SignUpActivity.this, VerifyActivationCodeActivity.class));
            }

            @Override
            public void showError() {
                SignUpActivity.super.refresh();

                mLoginLayout.startAnimation(shakeAnimation);
            }

            @Override
            public void onErrorCodes(List<Integer> messages) {


                SignUpActivity.super.refresh();
                // formatIndices turns the numeric codes into strings, which are then saved the
                // same way onMessages saves its list.
                List<String> data = SignUpActivity.super.formatIndices(messages);
                SignUpActivity.super.saveItems(data);
            }

            @Override
            public void onMessages(List<String> messages) {
                SignUpActivity.super.refresh();

                SignUpActivity.super.saveItems(messages);
            }

            @Override
            public void hideProgress() {
                SignUpActivity.super.refresh();

                // Shows a warning dialog whose confirm button passes the dialog to openPlayStore.
                SweetAlertDialog dialog = new SweetAlertDialog(SignUpActivity.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("لا يمكن تشغيل التطبيق")
                        .setContentText("يرجي تحميل Google Play Service حتي تتمكن من استخدام التطبيق")
                        .setConfirmText("تحميل")
                        .setConfirmClickListener(sweetAlertDialog -> openPlayStore(sweetAlertDialog));

                dialog.show();
            }

            /**
             * Opens the store page, falling back to the web page when no store app is installed.
             */
            private void openPlayStore(SweetAlertDialog sweetAlertDialog) {

                // The first attempt opens a market: URI for this app's own package. If no app
                // handles it, the ActivityNotFoundException switches to the web store page for the
                // Google Play services package.
                String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en")));
                }
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_up_activity);
        super.setupWithoutToolbar();
        // Sets the slide transition used when this screen opens.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        // Masks the typed password characters.
        mPassword.setTransformationMethod(new PasswordTransformationMethod());
        // The extras are read before injection because they only set fields that later steps use.
        readIntentExtras();
        injectDependencies();
        dismiss();
        setPresenterCallback();
        onPrevious();
    }

    private void injectDependencies() {
        // Binding comes first so that the injector and the later steps find the views.
        // isRealProduction() is passed through to the screen injector.
        ButterKnife.bind(this);
        SignUpScreenInjector.getInstance().inject(this, isRealProduction());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only the first one.
        clearBackStack();

    }

    /**
     * Pops the fragments left on the back stack.
     */
    private void clearBackStack() {
        FragmentManager fm = getSupportFragmentManager();
        // popBackStack only enqueues a pop, so the count does not change during the loop and one
        // pop is queued per entry. With 3 entries, i runs 0, 1, 2 and three pops are queued.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            fm.popBackStack();
        }
    }

    /**
     * SignUpActivity_ViewBinding wires this to loginBtn through a debounced listener. The base
     * setStatus shows the wait message, then signIn receives both field texts and startFragment,
     * which is null unless the extra was present.
     */
    @OnClick
    public void checkValidation(View v) {
        super.setStatus("يرجي الانتظار قليلا", false);
        presenter6.signIn(mUserName.getText().toString(), mPassword.getText().toString(), startFragment);
    }

    @OnClick
    public void createNewAccount(View v) {
        // Opens the new-account screen without finish(), so the sign-in screen stays on the back
        // stack.
        startActivity(new Intent(this, NewAccountActivity.class));
    }


}
