/*
 * Shows a screen where the user enters a six-digit activation code for a financial transaction.
 * The sixth digit passes the PinView to ActivationPresenter.submitCode. onCreateView binds the
 * views, runs VerifyActivationComponent injection, registers an ActivationView callback and starts
 * a 60-second countdown, after which resending is allowed. On onActivated, the callback replaces
 * the R.id.frame container with a CreatePasswordFinancialTransactionFragment and adds that change
 * to the back stack. Message and error callbacks stop the countdown and show the resend button.
 * The host activity must implement ScreenView, because onCreateView casts it.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ahmed.a_naser.otpview.PinView;
import com.airbnb.lottie.LottieAnimationView;
import com.mobsandgeeks.saripaar.annotation.Length;

import java.util.List;

import mitt.WBank.ApplicationLayer.activation2.ActivationPresenter;
import mitt.WBank.ApplicationLayer.activation2.ActivationView;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.injection.fragments.VerifyActivationComponent;

import pl.kitek.timertextview.TimerTextView;

public class VerifyActivationCodeFinancialTransactionFragment extends BaseFragment {
    /**
     * Assigned only in onActivated, where it replaces this screen with createPasswordFragment.
     */
    FragmentTransaction fragmentTransaction;
    @BindView(R.id.Animation)
    LottieAnimationView mAnimationLottieAnimationView;
    @BindView(R.id.pinView)
    @Length(min = 6, message = "يجب ان يكون رقم التفعيل من 6 ارقام")
    PinView mNumberActivationCodeEditText;
    @BindView(R.id.resend)
    Button mReSendCode;
    @BindView(R.id.timerText)
    TimerTextView timerTextView;

    /**
     * Created in each onCreateView and only shown once onActivated fires.
     */
    CreatePasswordFinancialTransactionFragment createPasswordFragment;
    ScreenView presenter;
    CountDownTimer countDownTimer;
    ActivationPresenter verificationRequester;


    public static VerifyActivationCodeFinancialTransactionFragment newInstance() {
        return new VerifyActivationCodeFinancialTransactionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_activation_code, container, false);
            super.bindViews(view);
            // Injection has to run before setupCallbacks, which calls attachView on
            // verificationRequester.
            subscribeEvents();
            setupCallbacks();
            timerTextView.setVisibility(View.VISIBLE);
            // The callbacks registered above read presenter when they fire, so it must be set
            // before any presenter result arrives.
            presenter = (ScreenView) getActivity();
            createPasswordFragment = CreatePasswordFinancialTransactionFragment.newInstance();
            startCountDown();
            mAnimationLottieAnimationView.setAnimation(R.raw.new_message);
            setLoading(false);
            mReSendCode.setVisibility(View.GONE);

        return view;
    }


    @Override
    public void onStop() {
        super.onStop();
        // Hides the soft keyboard using the fragment's root view token. getView() is still set in
        // onStop, because the view is destroyed only later.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @OnTextChanged(R.id.pinView)
    public void numberActivationCode(CharSequence s, int start, int before, int count) {
        // The code is submitted as soon as all six digits are entered
        if (mNumberActivationCodeEditText.getText().toString().length() == 6) {
            presenter.setStatus(getString(R.string.verfiying), true);
            // Passes the PinView itself rather than its text, and the field is cleared as soon as
            // this call returns.
            verificationRequester.submitCode(mNumberActivationCodeEditText);
            // Clearing the field calls this method again with empty text. That fails the length
            // check, so there is no second submit.
            mNumberActivationCodeEditText.setText("");
        }

    }

    @OnClick(R.id.resend)
    public void reSendCodeButton(View view) {
        // Starts a new 60-second window and hides resend until that window's onFinish runs.
        startCountDown();
        mReSendCode.setVisibility(View.GONE);
        verificationRequester.resendSms();

    }

    private void startCountDown() {
        // Counts 60000 ms in 1000 ms ticks. For example, 59000 ms remaining displays 59 with the
        // fixed suffix. onFinish replaces the timer text and shows the resend button.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                timerTextView.setText(String.valueOf(millisUntilFinished / 1000) + " ثانية ");
            }

            public void onFinish() {
                mReSendCode.setVisibility(View.VISIBLE);
                timerTextView.setText("انتهاء الوقت");
            }
        };
        countDownTimer.start();
    }

    private void subscribeEvents() {
        // Passes true as the second argument for every build.
        VerifyActivationComponent.getInstance().injectFragment(this, true);

    }

    private void setupCallbacks() {
        verificationRequester.attachView(new ActivationView() {
            @Override
            public void onActivated() {
                presenter.refresh();
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                fragmentTransaction.replace(R.id.frame, createPasswordFragment).addToBackStack((String) null).commit();
            }

            // Removes the given messages from the host's items and restarts the countdown with the
            // timer visible.
            @Override
            public void showMessages(List<String> messages) {
                presenter.refresh();
                presenter.removeItems(messages);
                timerTextView.setVisibility(View.VISIBLE);
                startCountDown();
            }

            @Override
            public void onRetry() {
                presenter.resetView();
            }

            // The null check covers a result that arrives before startCountDown has created a
            // timer. The messages are saved to the host either way.
            @Override
            public void onMessages(List<String> messages) {
                presenter.refresh();
                if (countDownTimer != null) {
                    mReSendCode.setVisibility(View.VISIBLE);
                    timerTextView.setVisibility(View.GONE);
                    countDownTimer.cancel();
                }
                presenter.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> errorsId) {
                presenter.refresh();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    mReSendCode.setVisibility(View.VISIBLE);
                    timerTextView.setVisibility(View.GONE);
                    countDownTimer.cancel();

                }
                presenter.saveItems(presenter.formatIndices(errorsId));
            }
        });
    }


}
