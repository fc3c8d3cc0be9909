/*
 * ButterKnife binding that finds the three PIN fields, three animation views and the change button
 * in the inflated view, writes them into the fragment's fields and routes the button's click to
 * the fragment's onClick. unbind reverses this: it nulls each bound field and removes the click
 * listener.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

import mitt.WBank.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    private ChangePasswordFragment target;

    private View changePassButtonView;

    public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws IllegalStateException if the id is missing or the
        // view has another type. The string only names the field in that message.
        target.mInputNewPinEditText = Utils.findRequiredViewAsType(source, R.id.new_pin, "field 'mInputNewPinEditText'", TextInputEditText.class);
        target.mInputVerifyNewPinEditText = Utils.findRequiredViewAsType(source, R.id.verify_new_pin, "field 'mInputVerifyNewPinEditText'", TextInputEditText.class);
        target.mVerifyOldPinEditText = Utils.findRequiredViewAsType(source, R.id.verify_old_pin, "field 'mVerifyOldPinEditText'", TextInputEditText.class);
        target.mNewPinImageView = Utils.findRequiredViewAsType(source, R.id.pin_image, "field 'mNewPinImageView'", LottieAnimationView.class);
        target.mVerifyPinImageView = Utils.findRequiredViewAsType(source, R.id.verify_pin_image, "field 'mVerifyPinImageView'", LottieAnimationView.class);
        target.mverify_old_password_image = Utils.findRequiredViewAsType(source, R.id.verify_old_password_image, "field 'mverify_old_password_image'", LottieAnimationView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.change_pass_button, "field 'mChangePassButton' and method 'onClick'");
        target.mChangePassButton = Utils.castView(view, R.id.change_pass_button, "field 'mChangePassButton'", Button.class);
        // The raw button view is kept so unbind can detach its listener after the target's field
        // has been nulled.
        changePassButtonView = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordFragment target = this.target;
        if (target == null) {
            return;
        }
        // Nulling target first makes a second unbind return early instead of touching the cleared
        // view.
        this.target = null;
        target.mInputNewPinEditText = null;
        target.mInputVerifyNewPinEditText = null;
        target.mVerifyOldPinEditText = null;
        target.mNewPinImageView = null;
        target.mVerifyPinImageView = null;
        target.mverify_old_password_image = null;
        target.mChangePassButton = null;
        changePassButtonView.setOnClickListener(null);
        changePassButtonView = null;
    }

}
