/*
 * Runs the screen where the user sets and confirms a new PIN. Each keystroke asks the injected
 * AccountPresenter to check the fields. The presenter answers through the AccountView callbacks
 * attached in setUpPresenterCallbacks. The static FormValidator.ruleLength is shared state here:
 * value 1 means the callback is about the new PIN field, and value 2 means the confirmation field.
 * The submit button is enabled only after the confirmation field passes. A click then sends the
 * new PIN, and the showValidationErrors callback closes the host and restarts SignUpActivity.
 * registerEventBus must run before setUpPresenterCallbacks, because it is what fills the presenter
 * field.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mitt.WBank.ApplicationLayer.account.AccountPresenter;
import mitt.WBank.ApplicationLayer.account.AccountView;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.PresenationLayer.Activties.SignUpActivity;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.injection.fragments.CreatePasswordComponent;

public class CreatePasswordFinancialTransactionFragment extends BaseFragment {


    String mode = "";


    /**
     * Null until registerEventBus injects it in onCreateView, so every use of it must come after
     * that call.
     */
    @Inject
    AccountPresenter presenter;


    @BindView(R.id.new_pin)
    TextInputEditText mInputNewPinEditText;
    @BindView(R.id.verify_new_pin)
    TextInputEditText mInputVerifyNewPinEditText;
    @BindView(R.id.pin_image)
    LottieAnimationView mNewPinImageView;
    @BindView(R.id.verify_pin_image)
    LottieAnimationView mVerifyPinImageView;
    @BindView(R.id.change_pass_button)
    Button mSignUpButton;


    /**
     * Holds the button's original background, captured before the disabled selector replaces it,
     * so showPinValid can put it back.
     */
    Drawable defaultButtonBackground;


    /**
     * Both of these fields point to the host activity, cast to two interfaces in onCreateView.
     */
    CountListener titleHost;
    ScreenView loadingView;


    public static CreatePasswordFinancialTransactionFragment newInstance() {
        return new CreatePasswordFinancialTransactionFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_create_password_financial_transation, container, false);
        // The view fields read later in this method must be bound here first.
        super.bindViews(v);


        // The object from getActivity() must implement both CountListener and ScreenView, or these
        // casts throw ClassCastException.
        titleHost = (CountListener) getActivity();
        loadingView = (ScreenView) getActivity();

        titleHost.removeAt(R.string.title_create_pass);
        // Injects the presenter. The presenter.attachView call on the next step would fail on a
        // null field if this came later.
        registerEventBus();

        setUpPresenterCallbacks();
        // Recovery mode needs a bundle whose "ForgetPin" entry equals "MODE_RECOVERY_TRANSACTION".
        // A missing key falls back to "" and so skips the hint.
        if (getArguments() != null )
            if (getArguments().getString("ForgetPin", "").equals("MODE_RECOVERY_TRANSACTION")) {
                showRecoveryHint();
                mode="Recovery";
            }

        // Masks both PIN fields so typed digits show as dots.
        mInputNewPinEditText.setTransformationMethod(new PasswordTransformationMethod());
        mInputVerifyNewPinEditText.setTransformationMethod(new PasswordTransformationMethod());

        // The check animations stay hidden until showPinValid reports that a field passed.
        mNewPinImageView.setVisibility(View.GONE);
        mVerifyPinImageView.setVisibility(View.GONE);

        // The button starts disabled. Only the rule-2 branch of showPinValid enables it again.
        mSignUpButton.setEnabled(false);

        // Must read the background before setBackgroundResource swaps it. Otherwise the disabled
        // selector would be saved as the default.
        defaultButtonBackground = mSignUpButton.getBackground();
        mSignUpButton.setBackgroundResource(R.drawable.selector_new_message);

        watchPinFields();
        listenForKeyboard();
        return v;
    }

    /**
     * Draws a highlight around the submit button, with a title and an underlined description, to
     * guide the user in recovery mode.
     */
    private void showRecoveryHint() {
        SpannableString note=new SpannableString("الرجاء ادخال اسم المستخدم الذي تم استلمة من المصرف");
        // underline the last 19 characters of the hint
        note.setSpan(new UnderlineSpan(), note.length() - 19, note.length(),0);

        // Loads the custom font from the app assets each time the hint is shown.
        com.getkeepsafe.taptargetview.TapTargetView.showFor(getActivity(), com.getkeepsafe.taptargetview.TapTarget.forView(mSignUpButton, "ادخال اسم المستخدم", note).tintTarget(true)

                .textTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/artfont.otf"))
                .descriptionTextColor(R.color.colorAccent)
                .outerCircleColor(R.color.background)
                .targetCircleColor(R.color.colorAccent).drawShadow(true)
                .titleTextColor(R.color.colorAccent));

    }

    /**
     * Called through the debounced listener that the ViewBinding class installs. Only the new-PIN
     * text is sent, because the confirmation field has already been matched against it under rule
     * 2.
     */
    @OnClick(R.id.change_pass_button)
    public void onClick(View view) {
        loadingView.setStatus("يرجي الانتظار قليلا", true);
        presenter.submitPhone(mInputNewPinEditText.getText().toString());
    }


    private void setUpPresenterCallbacks() {

        // Maps each presenter outcome to this screen's widgets and to the host's ScreenView.
        presenter.attachView(new AccountView() {
            @Override
            public void showVerificationScreen() {
                showPinValid();
            }


            // Here this callback ends the flow. It resets the loading view, clears the cached
            // bearer token and appends a fixed message. It then opens SignUpActivity with the
            // messages and finishes the host activity.
            @Override
            public void showValidationErrors(List<String> errors) {
                loadingView.refresh();
                CachedBearerUpdater.clearToken();

                        Intent intent = new Intent(getActivity(), SignUpActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        errors.add("تم تفعيل العمليات المالية بنجاح.");
                        // The list passed in must be a mutable ArrayList, since it is appended to
                        // above and cast here.
                        intent.putStringArrayListExtra("CHANGE_PASS_MESSAGE",(ArrayList<String>)errors);
                        startActivity(intent);
                        getActivity().finish();

            }

            @Override
            public void showSuccess() {
                // Only resets the host's loading view; the fields are left as they are.
                loadingView.resetView();
            }

            @Override
            public void showOptions(List<String> message) {
                // Presenter rule failures come through this callback and are shown on the matching
                // field.
                showPinError(message);
            }

            @Override
            public void onMessages(List<String> errors) {
                loadingView.refresh();
                // Hands the presenter's messages to the host to display.
                loadingView.saveItems(errors);
            }

            @Override
            public void onErrorCodes(List<Integer> indexErrors) {
                loadingView.refresh();
                // Converts the numeric codes to text through the host before saving them.
                loadingView.saveItems(loadingView.formatIndices(indexErrors));
            }

        });

    }

    /**
     * Disables the button again and sets the first message as the error on the field that
     * ruleLength points to. The message list must hold at least one entry, or get(0) throws. Any
     * value of ruleLength other than 1 or 2 changes only the button.
     */
    private void showPinError(List<String> message) {
        mSignUpButton.setEnabled(false);
        mSignUpButton.setBackgroundResource(R.drawable.selector_new_message);

        // 1: new PIN field was validated, 2: confirmation field was validated
        if (FormValidator.ruleLength == 1) {
            mInputNewPinEditText.setError(message.get(0));
            mNewPinImageView.setVisibility(View.GONE);

        } else if (FormValidator.ruleLength == 2) {
            mInputVerifyNewPinEditText.setError(message.get(0));
            mVerifyPinImageView.setVisibility(View.GONE);

        }
    }

    /**
     * Edits to the new PIN re-check both rule 1 and the match under rule 2. This means changing
     * the first field after confirming revokes the match. Example: both fields hold "1234" and
     * pass. Typing a 5 into the new field calls validateFieldAgainst with "12345", so the
     * confirmation field is checked against the new value.
     */
    private void watchPinFields() {

        mInputNewPinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The ids 1 and 2 passed here are the FormValidator.ruleLength values that
                // showPinValid and showPinError branch on.
                presenter.validateField(mInputNewPinEditText, 1);
                presenter.validateFieldAgainst(mInputVerifyNewPinEditText, mInputNewPinEditText.getText().toString(), 2);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mInputVerifyNewPinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The confirmation field is checked only against the current new-PIN text, never
                // on its own.
                presenter.validateFieldAgainst(mInputVerifyNewPinEditText, mInputNewPinEditText.getText().toString(), 2);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }


        });

    }

    /**
     * Clears the error on the field that ruleLength names and plays a check animation beside it.
     * Only a pass under rule 2 enables submission and restores the saved background.
     */
    private void showPinValid(){
        if (FormValidator.ruleLength == 1) {

            mInputNewPinEditText.setError(null);
            mNewPinImageView
                    .setAnimation(R.raw.check_correct);
            mNewPinImageView.playAnimation();
            mNewPinImageView.setVisibility(View.VISIBLE);
        } else if (FormValidator.ruleLength == 2) {

            mInputVerifyNewPinEditText.setError(null);
            mVerifyPinImageView
                    .setAnimation(R.raw.check_correct);
            mVerifyPinImageView.playAnimation();
            mVerifyPinImageView.setVisibility(View.VISIBLE);
            mSignUpButton.setEnabled(true);
            mSignUpButton.setBackgroundDrawable(defaultButtonBackground);


        }

    }

    private void registerEventBus() {
        // Injects this fragment's dependencies, including the presenter, through
        // CreatePasswordComponent.
        CreatePasswordComponent.getInstance().injectFragment(this, true);
    }




    /**
     * Calls setRefreshing(false) whenever the soft keyboard appears. Hiding the keyboard triggers
     * nothing.
     */
    private void listenForKeyboard() {

        com.rw.keyboardlistener.KeyboardUtils.addKeyboardToggleListener(getActivity(), new com.rw.keyboardlistener.KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (isVisible)
                    setRefreshing(false);
            }
        });

    }
}
