/*
 * A full-screen, cancelable dialog that waits for a six-character confirmation code and runs a
 * 60-second countdown before offering to resend it. ButterKnife wires the pin view's text changes
 * to confirmNumberTransaction and the resend button to reSendCodeButton. Both report to the
 * listener given to setListener, which must be set before the user types or taps.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ahmed.a_naser.otpview.PinView;
import com.airbnb.lottie.LottieAnimationView;

import mitt.WBank.R;

import pl.kitek.timertextview.TimerTextView;

public class EnterConfirmNumberTransactionDialog extends BaseSweetDialog {
    Context                                  context;
    public interface ConfirmCodeListener {
        /**
         * Called with the trimmed code whenever an edit leaves it exactly six characters long.
         */
        void onComplete(String code);
        void onResend();
    }

    CountDownTimer countDownTimer;
    @BindView(R.id.confirm_number_transaction)
    public PinView mConfirmNumberTranscations;
    @BindView(R.id.resend)
    Button                                   mReSendCode;
    @BindView(R.id.timerText)
    TimerTextView                                   timerTextView;
    @BindView(R.id.Animation)
    LottieAnimationView                      mAnimationLottieAnimationView;
    public EnterConfirmNumberTransactionDialog(Context context) {
        super(context);
        this.context = context;
    }
    ConfirmCodeListener listener;
    public static EnterConfirmNumberTransactionDialog create(Context context) {
        return new EnterConfirmNumberTransactionDialog(context);
    }
    // Counts down 60 seconds, then offers to resend the code
    private void startCountdown() {
        // The timer runs 60000 ms in 1000 ms steps, and each tick shows whole seconds left; for
        // example, 42700 ms shows 42. A new timer replaces the field without cancelling the old
        // one.
        countDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                timerTextView.setText(millisUntilFinished / 1000+ " ثانية ");
            }

            public void onFinish() {
                // The resend button is made visible only here, so it stays hidden for the whole
                // countdown.
                mReSendCode.setVisibility(View.VISIBLE);
                timerTextView.setText("انتهاء الوقت");

            }

        }.start();
    }
        public void setListener(ConfirmCodeListener listener){
            this.listener = listener;

        }
        public void dismissDialog () {
            try {
                dismiss ();
            } catch (Exception e) {}
        }
    @OnTextChanged(R.id.confirm_number_transaction)
    public void confirmNumberTransaction(CharSequence text,int start, int before, int count){

        // Reads the view's text rather than the text argument and decides on length alone. A later
        // edit that again leaves six characters calls onComplete again.
        if(mConfirmNumberTranscations.getText().toString().trim().length()==6){
            listener.onComplete(mConfirmNumberTranscations.getText().toString().trim());
        }


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_number_transcation);
        // Binding must come before the timer setup, because onTick and onFinish write to
        // timerTextView and mReSendCode.
        ButterKnife.bind (this);
        setCancelable(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        timerTextView.setVisibility (View.VISIBLE);
        startCountdown();

        mAnimationLottieAnimationView.setAnimation(R.raw.new_message);
        mReSendCode.setVisibility (View.GONE);
    }

    @OnClick(R.id.resend)
    public void reSendCodeButton(View view){
            // The button is visible only after the previous countdown has finished, so restarting
            // here does not run two timers at once.
            startCountdown();
        mReSendCode.setVisibility (View.GONE);
            listener.onResend();
    }
}
