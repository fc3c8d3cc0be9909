/*
 * Connects VerificationCodeOfVisaTransactionsFragment to its inflated layout. It looks up the pin,
 * resend, timer and animation views and stores them in the fragment's fields. It forwards every
 * pin text change to numberActivationCode and every resend click to reSendCodeButton. Unbind
 * detaches both listeners, nulls the fields and can run only once.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ahmed.a_naser.otpview.PinView;
import com.airbnb.lottie.LottieAnimationView;

import mitt.WBank.R;

import pl.kitek.timertextview.TimerTextView;

public class VerificationCodeOfVisaTransactionsFragment_ViewBinding implements Unbinder {
  private VerificationCodeOfVisaTransactionsFragment target;

  /**
   * Kept along with textWatcher so unbind can remove exactly the listener added here.
   */
  private View pinViewHolder;

  private TextWatcher textWatcher;

  private View resendButton;

  public VerificationCodeOfVisaTransactionsFragment_ViewBinding(
      final VerificationCodeOfVisaTransactionsFragment target, View source) {
    this.target = target;

    View view;
    // If the layout lacks the pin view, findRequiredView throws an error naming both the field and
    // the handler method.
    view = Utils.findRequiredView(source, R.id.pinView, "field 'mNumberActivationCodeEditText' and method 'numberActivationCode'");
    target.mNumberActivationCodeEditText = Utils.castView(view, R.id.pinView, "field 'mNumberActivationCodeEditText'", PinView.class);
    pinViewHolder = view;
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, including the clear that numberActivationCode makes after it
        // submits.
        target.numberActivationCode(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.resend, "field 'mReSendCode' and method 'reSendCodeButton'");
    target.mReSendCode = Utils.castView(view, R.id.resend, "field 'mReSendCode'", Button.class);
    resendButton = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a fast double tap
    // calls reSendCodeButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reSendCodeButton(v);
      }
    });
    target.timerTextView = Utils.findRequiredViewAsType(source, R.id.timerText, "field 'timerTextView'", TimerTextView.class);
    target.mAnimationLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.Animation, "field 'mAnimationLottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    VerificationCodeOfVisaTransactionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumberActivationCodeEditText = null;
    target.mReSendCode = null;
    target.timerTextView = null;
    target.mAnimationLottieAnimationView = null;

    ((TextView) pinViewHolder).removeTextChangedListener(textWatcher);
    textWatcher = null;
    pinViewHolder = null;

    // Removing the click handler keeps the button from calling into a fragment whose bindings are
    // cleared.
    resendButton.setOnClickListener(null);
    resendButton = null;
  }
}
