/*
 * Connects SettingsEmailFragment's annotated fields and handlers to views in its inflated layout,
 * and undoes that in unbind. The pin field gets a TextWatcher that passes each onTextChanged to
 * numberActivationCode. The resend button gets a debouncing click listener that calls
 * reSendCodeButton. Both views are kept here so unbind can detach these listeners.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import mitt.WBank.R;

import pl.kitek.timertextview.TimerTextView;

public class SettingsEmailFragment_ViewBinding implements Unbinder {
  private SettingsEmailFragment target;

  private View pinView;
  private TextWatcher textWatcher;

  private View resendView;

  public SettingsEmailFragment_ViewBinding(final SettingsEmailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if pinView is absent and castView throws if it is not an EditText,
    // so every bound field is non-null once the constructor returns.
    view = Utils.findRequiredView(source, R.id.pinView, "field 'mNumberActivationCodeEditText' and method 'numberActivationCode'");
    target.mNumberActivationCodeEditText = Utils.castView(view, R.id.pinView, "field 'mNumberActivationCodeEditText'", EditText.class);
    pinView = view;
    // Only onTextChanged is passed on; the before and after callbacks are empty.
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.numberActivationCode(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    target.mAnimationLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.Animation, "field 'mAnimationLottieAnimationView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.resend, "field 'mReSendCode' and method 'reSendCodeButton'");
    target.mReSendCode = Utils.castView(view, R.id.resend, "field 'mReSendCode'", Button.class);
    resendView = view;
    // The debouncing listener merges near-simultaneous clicks into one call, so a double tap
    // triggers reSendCodeButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSendCodeButton(p0);
      }
    });
    target.timerTextView = Utils.findRequiredViewAsType(source, R.id.timerText, "field 'timerTextView'", TimerTextView.class);
  }

  @Override
  public void unbind() {
    SettingsEmailFragment target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumberActivationCodeEditText = null;
    target.mAnimationLottieAnimationView = null;
    target.mReSendCode = null;
    target.timerTextView = null;

    ((TextView) pinView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    pinView = null;

    resendView.setOnClickListener(null);
    resendView = null;
  }
}
