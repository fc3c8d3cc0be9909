/*
 * Connects EnterConfirmNumberTransactionDialog's fields and callbacks to views found under the
 * source. The pin view gets a TextWatcher that forwards each text change to
 * confirmNumberTransaction, and the resend button gets a click listener that calls
 * reSendCodeButton. The pin view and resend button are kept so unbind can detach both listeners as
 * well as null the four fields.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ahmed.a_naser.otpview.PinView;
import com.airbnb.lottie.LottieAnimationView;

import mitt.WBank.R;

import pl.kitek.timertextview.TimerTextView;

public class EnterConfirmNumberTransactionDialog_ViewBinding implements Unbinder {
  private EnterConfirmNumberTransactionDialog target;

  private View confirmView;

  private TextWatcher textWatcher;

  private View resendView;

  public EnterConfirmNumberTransactionDialog_ViewBinding(EnterConfirmNumberTransactionDialog target,
      View source) {
    this.target = target;

    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.confirm_number_transaction, "field 'mConfirmNumberTranscations' and method 'confirmNumberTransaction'");
    target.mConfirmNumberTranscations = butterknife.internal.Utils.castView(view, R.id.confirm_number_transaction, "field 'mConfirmNumberTranscations'", PinView.class);
    // Kept together with the watcher so unbind can remove the same watcher instance from the same
    // view.
    confirmView = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        // Only onTextChanged forwards; the other two callbacks are empty, so the dialog sees each
        // change as it happens, with its start, before and count.
        target.confirmNumberTransaction(p1, p2, p3, p4);
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.resend, "field 'mReSendCode' and method 'reSendCodeButton'");
    target.mReSendCode = butterknife.internal.Utils.castView(view, R.id.resend, "field 'mReSendCode'", Button.class);
    resendView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after an accepted
    // one, so a double tap does not restart the countdown and call onResend twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSendCodeButton(p0);
      }
    });
    target.timerTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.timerText, "field 'timerTextView'", TimerTextView.class);
    target.mAnimationLottieAnimationView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.Animation, "field 'mAnimationLottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    EnterConfirmNumberTransactionDialog target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmNumberTranscations = null;
    target.mReSendCode = null;
    target.timerTextView = null;
    target.mAnimationLottieAnimationView = null;

        ((TextView)confirmView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    confirmView = null;

    // Detaching the click listener here, and the text watcher above, stops these views from
    // calling into the dialog after unbind.
    resendView.setOnClickListener(null);
    resendView = null;

  }
}
