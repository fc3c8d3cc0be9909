/*
 * View binder for ActivateAccountActivity: it finds the two PIN fields, their Lottie check marks,
 * the main layout and the sign-up button. It also routes clicks on the button to the activity's
 * onClick. unbind clears those fields and removes the click listener, and a second call throws.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

import mitt.WBank.R;

public class ActivateAccountActivity_ViewBinding implements Unbinder {
    private ActivateAccountActivity target;

    /**
     * Kept so unbind can remove the click listener that the constructor set.
     */
    private View view;

    public ActivateAccountActivity_ViewBinding(final ActivateAccountActivity target, View source) {
        this.target = target;

        target.mInputNewPinEditText = Utils.findRequiredViewAsType(source, R.id.new_pin, "field 'mInputNewPinEditText'", TextInputEditText.class);
        target.mInputVerifyNewPinEditText = Utils.findRequiredViewAsType(source, R.id.verify_new_pin, "field 'mInputVerifyNewPinEditText'", TextInputEditText.class);
        target.mNewPinImageView = Utils.findRequiredViewAsType(source, R.id.pin_image, "field 'mNewPinImageView'", LottieAnimationView.class);
        target.mVerifyPinImageView = Utils.findRequiredViewAsType(source, R.id.verify_pin_image, "field 'mVerifyPinImageView'", LottieAnimationView.class);
        // A single lookup serves both the field and the click handler; castView then checks that
        // the view is a Button.
        view = Utils.findRequiredView(source, R.id.sign_up_button, "field 'mSignUpButton' and method 'onClick'");
        target.mSignUpButton = Utils.castView(view, R.id.sign_up_button, "field 'mSignUpButton'", Button.class);
        // DebouncingOnClickListener ignores a second click that arrives before the first one has
        // been handled, so quick double taps call onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMainLayoutLinearLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayoutLinearLayout'", LinearLayout.class);
    }

    @Override

    public void unbind() {
        ActivateAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputNewPinEditText = null;
        target.mInputVerifyNewPinEditText = null;
        target.mNewPinImageView = null;

        target.mVerifyPinImageView = null;

        target.mSignUpButton = null;
        target.mMainLayoutLinearLayout = null;

        // Removing the listener keeps the view from calling back into an activity whose bindings
        // were cleared.
        view.setOnClickListener(null);
        view = null;
    }
}
