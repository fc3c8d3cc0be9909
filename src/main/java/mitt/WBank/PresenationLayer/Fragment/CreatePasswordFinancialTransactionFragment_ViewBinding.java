/*
 * Connects CreatePasswordFinancialTransactionFragment to its layout. The constructor looks up the
 * two PIN fields, the two animation views and the submit button by id and assigns them to the
 * fragment. It also routes button clicks to the fragment's onClick through a debouncing listener.
 * unbind reverses this by nulling the fields and removing the listener, and it may run only once.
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

public class CreatePasswordFinancialTransactionFragment_ViewBinding implements Unbinder {
  private CreatePasswordFinancialTransactionFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same button.
   */
  private View changePassButtonView;

  public CreatePasswordFinancialTransactionFragment_ViewBinding(final CreatePasswordFinancialTransactionFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type.
    target.mInputNewPinEditText = Utils.findRequiredViewAsType(source, R.id.new_pin, "field 'mInputNewPinEditText'", TextInputEditText.class);
    target.mInputVerifyNewPinEditText = Utils.findRequiredViewAsType(source, R.id.verify_new_pin, "field 'mInputVerifyNewPinEditText'", TextInputEditText.class);
    target.mNewPinImageView = Utils.findRequiredViewAsType(source, R.id.pin_image, "field 'mNewPinImageView'", LottieAnimationView.class);
    target.mVerifyPinImageView = Utils.findRequiredViewAsType(source, R.id.verify_pin_image, "field 'mVerifyPinImageView'", LottieAnimationView.class);
    // One lookup serves both the mSignUpButton field and the onClick handler, so the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.change_pass_button, "field 'mSignUpButton' and method 'onClick'");
    target.mSignUpButton = Utils.castView(view, R.id.change_pass_button, "field 'mSignUpButton'", Button.class);
    changePassButtonView = view;
    // The debouncing wrapper drops rapid repeat taps, so onClick does not fire twice for a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CreatePasswordFinancialTransactionFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputNewPinEditText = null;
    target.mInputVerifyNewPinEditText = null;
    target.mNewPinImageView = null;
    target.mVerifyPinImageView = null;
    target.mSignUpButton = null;

    // Removing the listener stops the button from calling into the fragment after unbinding.
    changePassButtonView.setOnClickListener(null);
    changePassButtonView = null;
  }
}
