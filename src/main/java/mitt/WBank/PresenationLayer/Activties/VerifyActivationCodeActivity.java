/*
 * Runs the activation-code screen. onCreate binds the views, obtains the presenter, attaches an
 * ActivationView callback and starts a 60 second resend countdown. Typing the sixth digit sends
 * the code to presenter.activate. On success the callback opens ActivateAccountActivity; on
 * failure it shows messages, reveals the resend button and cancels the countdown. Resending
 * restarts the countdown and calls sendActivationCode, and leaving through back or destroy clears
 * the cached bearer token.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ahmed.a_naser.otpview.PinView;
import com.airbnb.lottie.LottieAnimationView;
import com.mobsandgeeks.saripaar.annotation.Length;

import java.util.List;

import mitt.WBank.ApplicationLayer.startup.account.activation.ActivationPresenter;
import mitt.WBank.ApplicationLayer.startup.account.activation.ActivationView;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.R;
import mitt.WBank.binding.VerifyActivationCodeController;

import pl.kitek.timertextview.TimerTextView;

public class VerifyActivationCodeActivity
        extends NavigationBaseActivity {
    /**
     * Replaced on each onPrevious call; onMessages and onErrorCodes cancel the current one.
     */
    CountDownTimer resendTimer;
    /**
     * dismiss() reads this right after injectDependencies, so it must be set by then, as
     * VerifyActivationCodePresenterInjector does.
     */
    ActivationPresenter presenter;
    @BindView(R.id.pinView)
    @Length(message = "يجب ان يكون رقم التفعيل من 6 ارقام", min = 6)
    PinView mNumberActivationCodeEditText;

    @BindView(R.id.resend)
    Button mReSendCode;

    @BindView(R.id.timerText)
    TimerTextView timerTextView;
    @BindView(R.id.Animation)
    LottieAnimationView mAnimationLottieAnimationView;

    /**
     * Registers the screen's ActivationView callback. Every callback except onRetry starts with
     * the base refresh().
     */
    private void dismiss() {
        presenter.attachView(new ActivationView() {
            @Override
            public void onActivated() {
                VerifyActivationCodeActivity.super.refresh();
                Intent intent = new Intent(VerifyActivationCodeActivity.this, ActivateAccountActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void showItems(List<String> list) {
                VerifyActivationCodeActivity.super.refresh();
                VerifyActivationCodeActivity.super.removeItems(list);
                timerTextView.setVisibility(View.VISIBLE);
                // Shows the timer again and starts a fresh countdown.
                onPrevious();

            }

            @Override
            public void onRetry() {

                VerifyActivationCodeActivity.super.resetView();
            }

            @Override
            public void onMessages(List<String> list) {

                VerifyActivationCodeActivity.super.refresh();
                VerifyActivationCodeActivity.super.saveItems(list);
                mReSendCode.setVisibility(View.VISIBLE);
                timerTextView.setVisibility(View.GONE);
                // Cancelling stops onFinish from running later, so the timer text is not
                // overwritten while the resend button is already showing.
                resendTimer.cancel();
            }

            @Override
            public void onErrorCodes(List<Integer> codes) {
                VerifyActivationCodeActivity.super.refresh();
                List<String> messages = VerifyActivationCodeActivity.super.formatIndices(codes);
                VerifyActivationCodeActivity.super.saveItems(messages);
                mReSendCode.setVisibility(View.VISIBLE);
                timerTextView.setVisibility(View.GONE);
                resendTimer.cancel();
            }
        });
    }

    /**
     * Starts the 60 second countdown before a new code can be requested.
     */
    private void onPrevious() {

        // 60000 ms in total with a 1000 ms interval, so onTick runs about once a second for a
        // minute.
        resendTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onFinish() {
                mReSendCode.setVisibility(View.VISIBLE);
                timerTextView.setText("انتهاء الوقت");
            }

            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division drops the fraction: 59,400 ms left shows as 59.
                timerTextView.setText(millisUntilFinished / 1000 + " ثانية ");
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvitiy_verify_activation_code);
        // Any exception during setup is printed and swallowed, so the activity stays open with
        // whichever steps had finished.
        try {
            super.setupWithoutToolbar();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Views and presenter are set up first because dismiss() and the lines after it use
            // them.
            injectDependencies();
            dismiss();
            mAnimationLottieAnimationView.setAnimation(R.raw.new_message);
            timerTextView.setVisibility(View.VISIBLE);
            onPrevious();
            // The resend button stays hidden until the countdown finishes or a failure callback
            // reveals it.
            mReSendCode.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    private void injectDependencies() {
        ButterKnife.bind(this);
        VerifyActivationCodeController.getInstance().request(this, isRealProduction());
    }


    /**
     * Called by the bound TextWatcher on every change to the pin view.
     */
    @OnTextChanged(value = R.id.pinView)
    public void numberActivationCode(CharSequence text, int start, int before, int count) {
        // Only an exact length of 6 submits the code. Clearing the field runs this method again
        // with length 0, so each code is sent once.
        if (mNumberActivationCodeEditText.getText().toString().length() == 6) {
            super.setStatus(getString(R.string.mverfiying), true);
            presenter.activate(mNumberActivationCodeEditText.getText().toString());
            mNumberActivationCodeEditText.setText("");
        }
    }

    @OnClick(R.id.resend)
    public void reSendCodeButton(View v) {
        // The countdown restarts before the new code is requested, and the button stays hidden
        // until it ends again.
        onPrevious();
        mReSendCode.setVisibility(View.GONE);
        presenter.sendActivationCode();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cached bearer token is cleared both here and on back press.
        CachedBearerUpdater.clearToken();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CachedBearerUpdater.clearToken();
    }
}
