/*
 * PIN activation screen. The user types a new PIN and a confirmation, and each key stroke is
 * checked by the presenter. Its results come back through the ResultListView callbacks, which use
 * the static FormValidator.ruleLength to tell which field they concern: 1 for the new PIN, 2 for
 * the confirmation. The sign-up button is enabled only after a passing check of rule 2. Tapping it
 * submits the PIN. On success the activity saves the activation state, clears the cached token,
 * keeps the PIN in AppConfig.password and moves to SignUpActivity.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.startup.login.LoginView;
import mitt.WBank.ApplicationLayer.startup.login.ResultListView;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.R;
import mitt.WBank.binding.ActivateAccountInjector;

public class ActivateAccountActivity extends NavigationBaseActivity {


    @BindView(R.id.sign_up_button)
    Button mSignUpButton;
    @BindView(R.id.new_pin)
    TextInputEditText mInputNewPinEditText;
    @BindView(R.id.verify_new_pin)
    TextInputEditText mInputVerifyNewPinEditText;
    @BindView(R.id.pin_image)
    LottieAnimationView mNewPinImageView;
    @BindView(R.id.verify_pin_image)
    LottieAnimationView mVerifyPinImageView;
    @BindView(R.id.main_layout)
    LinearLayout mMainLayoutLinearLayout;
    /**
     * Assigned nowhere in this class; dismiss must run first so the injector can set it before
     * setupPresenterCallbacks uses it.
     */
    LoginView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activate_account_activity);

        // The order matters: injection, then callbacks, then the initial UI state, and the text
        // watchers last, so no validation runs before the presenter has a view attached.
        super.setupWithoutToolbar();
        dismiss();
        setupPresenterCallbacks();
        mInputNewPinEditText.setTransformationMethod(new PasswordTransformationMethod());
        mInputVerifyNewPinEditText.setTransformationMethod(new PasswordTransformationMethod());
        mNewPinImageView.setVisibility(View.GONE);
        mVerifyPinImageView.setVisibility(View.GONE);
        mSignUpButton.setEnabled(false);
        onPrevious();
        addPinTextWatchers();

    }

    /**
     * Any error disables the sign-up button, even one for the new PIN field, so a valid
     * confirmation alone never leaves it enabled. Only errors.get(0) is shown, so an empty list
     * throws here.
     */
    private void showPinError(List<String> errors) {
        mSignUpButton.setEnabled(false);
        if (FormValidator.ruleLength == 1) {
            mInputNewPinEditText.setError(errors.get(0));
            mNewPinImageView.setVisibility(View.GONE);
        } else if (FormValidator.ruleLength == 2) {
            mInputVerifyNewPinEditText.setError(errors.get(0));
            mVerifyPinImageView.setVisibility(View.GONE);
        }


    }

    private void onPrevious() {
        // Hides the main layout while the soft keyboard is shown and brings it back when the
        // keyboard closes.
        com.rw.keyboardlistener.KeyboardUtils.addKeyboardToggleListener(this, new com.rw.keyboardlistener.KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                mMainLayoutLinearLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);

            }


        });
    }


    void dismiss() {
        ActivateAccountInjector.getInstance().inject(ActivateAccountActivity.this, isRealProduction());
    }


    private void setupPresenterCallbacks() {
        presenter.attachView(new ResultListView() {
            @Override
            public void showProgress() {
                showPinVerified();
            }

            @Override
            public void showItems(List<String> items) {
                ActivateAccountActivity.super.refresh();

                // The activation flag is written before navigation, and the cached bearer token is
                // cleared so the next screen starts without it.
                SettingsManager settings = new SettingsManager(ActivateAccountActivity.this.getApplicationContext());

                settings.setActivationState(true);

                CachedBearerUpdater.clearToken();

                final Intent intent = new Intent(ActivateAccountActivity.this, SignUpActivity.class);
                AppConfig.password = mInputNewPinEditText.getText().toString();
                // CLEAR_TOP together with finish below leaves no activation screen to return to;
                // the success message is passed under the "CHANGE_PASS_MESSAGE" extra.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putStringArrayListExtra("CHANGE_PASS_MESSAGE", ActivateAccountActivity.super.loadItems("تم تفعيل حسابك بنجاح"));
                startActivity(intent);
                finish();
            }

            @Override
            public void hideProgress() {
                ActivateAccountActivity.super.resetView();
            }

            @Override
            public void showItemErrors(List<String> errors) {
                showPinError(errors);

            }

            @Override
            public void onMessages(List<String> messages) {
                ActivateAccountActivity.super.refresh();
                ActivateAccountActivity.super.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {
                ActivateAccountActivity.super.refresh();
                // Numeric error codes are turned into display strings by the base class before
                // they are shown like plain messages.
                ActivateAccountActivity.super.saveItems(ActivateAccountActivity.super.formatIndices(errorCodes));
            }
        });
    }

    private void addPinTextWatchers() {
        mInputNewPinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Changing the new PIN also rechecks the confirmation against the new value, so a
                // confirmation that used to match is flagged again once the PIN changes.
                presenter.validateField(mInputNewPinEditText, 1);

                presenter.validateFieldWith(mInputVerifyNewPinEditText, mInputNewPinEditText.getText().toString(), 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mInputVerifyNewPinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares the confirmation with the current text of the new PIN field under rule
                // 2.
                presenter.validateFieldWith(mInputVerifyNewPinEditText, mInputNewPinEditText.getText().toString(), 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Mirrors showPinError. Rule 1 only clears the error and shows the check mark. Rule 2 also
     * enables sign-up.
     */
    private void showPinVerified() {
        if (FormValidator.ruleLength == 1) {
            mInputNewPinEditText.setError(null);
            mNewPinImageView.setVisibility(View.VISIBLE);
            mNewPinImageView.setAnimation(R.raw.check_correct);

        } else if (FormValidator.ruleLength == 2) {
            mInputVerifyNewPinEditText.setError(null);
            mVerifyPinImageView.setVisibility(View.VISIBLE);
            mVerifyPinImageView.setAnimation(R.raw.check_correct);
            mSignUpButton.setEnabled(true);
        }

    }

    @OnClick(R.id.sign_up_button)
    public void onClick(View view) {
        // Shows the waiting status before submitting; the result arrives through the callbacks
        // attached in setupPresenterCallbacks.
        super.setStatus("يرجي الانتظار قليلا", true);
        presenter.submitPhone(mInputNewPinEditText.getText().toString());
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Runs on every destroy, including after the success path, so no cached token outlives
        // this screen.
        CachedBearerUpdater.clearToken();
    }
}
