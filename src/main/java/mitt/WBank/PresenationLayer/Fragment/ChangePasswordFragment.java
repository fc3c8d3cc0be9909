/*
 * Lets the user change their PIN. Two watchers send the new PIN and its confirmation to the
 * presenter on every keystroke, and the presenter answers through a PasswordView whose callbacks
 * either mark a field as valid or show its error. Which field a result belongs to is read from the
 * static FormValidator.ruleLength, not from the callback arguments. The change button stays
 * disabled until the confirmation field passes, and any error disables it again. When
 * showSuggestions is called, the cached bearer token is cleared and the app moves to
 * SignUpActivity with the returned messages.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.rw.keyboardlistener.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.c.i.password.PasswordPresenterContract;
import mitt.WBank.ApplicationLayer.c.i.password.PasswordView;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.PresenationLayer.Activties.SignUpActivity;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.binding.ChangePasswordInjector;

public class ChangePasswordFragment extends BaseFragment {

    @BindView(R.id.new_pin)
    TextInputEditText mInputNewPinEditText;
    @BindView(R.id.verify_new_pin)
    TextInputEditText mInputVerifyNewPinEditText;
    @BindView(R.id.verify_old_pin)
    TextInputEditText mVerifyOldPinEditText;

    @BindView(R.id.pin_image)
    LottieAnimationView mNewPinImageView;
    @BindView(R.id.verify_pin_image)
    LottieAnimationView mVerifyPinImageView;
    @BindView(R.id.verify_old_password_image)
    LottieAnimationView mverify_old_password_image;

    @BindView(R.id.change_pass_button)
    Button mChangePassButton;

    PasswordPresenterContract pinValidator;
    CountListener changePasswordView;
    ScreenView activityView;


    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        return fragment;
    }

    /**
     * messages must hold at least one entry, since only the first is shown. For a ruleLength other
     * than 1 or 2 the button is still disabled, but no field shows an error.
     */
    private void showPinErrors(List<String> messages) {
        mChangePassButton.setEnabled(false);

        // 1: new PIN field, 2: PIN confirmation field
        if (FormValidator.ruleLength == 1) {
            mInputNewPinEditText.setError(messages.get(0));
            mNewPinImageView.setVisibility(View.GONE);
        } else if (FormValidator.ruleLength == 2) {
            mInputVerifyNewPinEditText.setError(messages.get(0));
            mVerifyPinImageView.setVisibility(View.GONE);
        }
    }

    /**
     * The new PIN is checked on its own with tag 1, and the confirmation is checked against the
     * new PIN's current text with tag 2. Editing the new PIN does not recheck the confirmation
     * field.
     */
    private void bindPinWatchers() {
        mInputNewPinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pinValidator.bindKeypad(mInputNewPinEditText, 1);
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
                pinValidator.bindKeypadWithValue(mInputVerifyNewPinEditText, mInputNewPinEditText.getText().toString(), 2);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void bindPresenterCallbacks() {
        pinValidator.attachView(new PasswordView() {
            @Override
            public void showRetry() {
                showPinSuccess();
            }

            @Override
            public void showItems(List<String> messages) {
                showPinErrors(messages);
            }

            // Clears the cached token, starts SignUpActivity with CLEAR_TOP and the messages, then
            // finishes the host activity.
            @Override
            public void showSuggestions(List<String> messages) {
                activityView.refresh();
                CachedBearerUpdater.clearToken();
                Intent intent = new Intent(getActivity(), SignUpActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The cast needs messages to be an ArrayList; any other List type throws
                // ClassCastException.
                intent.putStringArrayListExtra("CHANGE_PASS_MESSAGE", (ArrayList<String>) messages);
                startActivity(intent);
                getActivity().finish();
            }

            @Override
            public void showProgress() {
                activityView.refresh();
                activityView.resetView();
            }

            @Override
            public void onMessages(List<String> errorMessages) {
                activityView.refresh();
                activityView.saveItems(errorMessages);
            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {
                activityView.refresh();
                activityView.saveItems(activityView.formatIndices(errorCodes));
            }

        });
    }

    /**
     * Only the tag 2 branch enables the button, so a valid new PIN alone never enables it. The tag
     * 1 branch only clears the error and plays the check animation.
     */
    private void showPinSuccess() {
        if (FormValidator.ruleLength == 1) {
            mInputNewPinEditText.setError(null);
            mNewPinImageView.setVisibility(View.VISIBLE);
            mNewPinImageView.setAnimation(R.raw.check_correct);
            mNewPinImageView.playAnimation();

        } else if (FormValidator.ruleLength == 2) {
            mInputVerifyNewPinEditText.setError(null);
            mVerifyPinImageView.setVisibility(View.VISIBLE);
            mVerifyPinImageView.setAnimation(R.raw.check_correct);
            mVerifyPinImageView.playAnimation();
            mChangePassButton.setEnabled(true);
            mChangePassButton.setBackgroundResource(R.drawable.custom_circle_button);
        }
    }

    private void injectDependencies() {
        ChangePasswordInjector.getInstance().inject(this, isProductionBuild());
    }

    /**
     * Clears the refreshing state whenever the soft keyboard opens; closing the keyboard does
     * nothing.
     */
    private void setupKeyboardListener() {
        KeyboardUtils.addKeyboardToggleListener(getActivity(), new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean show) {
                if (show) {
                    setRefreshing(false);
                }
            }
        });
    }

    /**
     * Sends only the old and new PIN. The confirmation field is checked by its watcher, and a pass
     * there is what enables this button.
     */
    @OnClick(R.id.change_pass_button)
    public void onClick(View view) {
        activityView.setStatus("يرجي الانتظار قليلا", true);
        pinValidator.verifyPassword(mVerifyOldPinEditText.getText().toString(), mInputNewPinEditText.getText().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.change_password_fragmnet, container, false);
        super.bindViews(view);
        activityView = (ScreenView) getActivity();
        // Both casts need the host activity to implement ScreenView and CountListener.
        changePasswordView = (CountListener) getActivity();

        changePasswordView.removeAt(R.string.change_password);
        // The watchers are added before injection but only read pinValidator when text changes.
        // bindPresenterCallbacks uses it at once, so injectDependencies must come first.
        bindPinWatchers();
        injectDependencies();
        bindPresenterCallbacks();
        mVerifyOldPinEditText.setTransformationMethod(new PasswordTransformationMethod());
        mInputNewPinEditText.setTransformationMethod(new PasswordTransformationMethod());
        mInputVerifyNewPinEditText.setTransformationMethod(new PasswordTransformationMethod());

        // Both check images start hidden and the button disabled until validation succeeds.
        mNewPinImageView.setVisibility(View.GONE);
        mVerifyPinImageView.setVisibility(View.GONE);
        mChangePassButton.setEnabled(false);

        setupKeyboardListener();
        return view;
    }
}
