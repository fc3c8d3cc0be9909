/*
 * Connects VerifyActivationCodeActivity to its layout, looking up each required view by id and
 * storing it in the target's fields. The pin view gets a TextWatcher that forwards only
 * onTextChanged to numberActivationCode. The resend button gets a debounced listener that calls
 * reSendCodeButton. pinView, its watcher and resendView are kept so that unbind can detach them.
 * unbind clears the fields and listeners once and throws IllegalStateException if called again.
 */
package mitt.WBank.PresenationLayer.Activties;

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

public class VerifyActivationCodeActivity_ViewBinding implements Unbinder {
    private VerifyActivationCodeActivity target;
    private View pinView;
    private TextWatcher pinViewTextWatcher;
    private View resendView;

    public VerifyActivationCodeActivity_ViewBinding(final VerifyActivationCodeActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the text-change method, so a missing view's error
        // message names both.
        view = Utils.findRequiredView(source, R.id.pinView, "field 'mNumberActivationCodeEditText' and method 'numberActivationCode'");
        // castView throws IllegalStateException if the view found is not a PinView.
        target.mNumberActivationCodeEditText = Utils.castView(view, R.id.pinView, "field 'mNumberActivationCodeEditText'", PinView.class);
        pinView = view;
        // Only onTextChanged does anything; the before and after hooks are required by TextWatcher
        // and left empty.
        pinViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.numberActivationCode(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(pinViewTextWatcher);
        // Same pattern for the resend button: the view is stored on the target, and its clicks go
        // through a debouncing listener.
        view = Utils.findRequiredView(source, R.id.resend, "field 'mReSendCode' and method 'reSendCodeButton'");
        target.mReSendCode = Utils.castView(view, R.id.resend, "field 'mReSendCode'", Button.class);
        resendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reSendCodeButton(v);
            }
        });
        // The timer and animation views have no listeners, so they are only looked up and cast.
        target.timerTextView = Utils.findRequiredViewAsType(source, R.id.timerText, "field 'timerTextView'", TimerTextView.class);
        target.mAnimationLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.Animation, "field 'mAnimationLottieAnimationView'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        VerifyActivationCodeActivity target = this.target;
        // A null target means the bindings have already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNumberActivationCodeEditText = null;
        target.mReSendCode = null;
        target.timerTextView = null;
        target.mAnimationLottieAnimationView = null;

        ((TextView) pinView).removeTextChangedListener(pinViewTextWatcher);
        // The watcher is removed from the pin view before the references are dropped, so later
        // text changes no longer reach the activity.
        pinViewTextWatcher = null;
        pinView = null;
        resendView.setOnClickListener(null);
        resendView = null;
    }
}
