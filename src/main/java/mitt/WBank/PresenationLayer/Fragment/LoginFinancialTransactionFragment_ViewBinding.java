/*
 * Connects LoginFinancialTransactionFragment to its inflated layout. The constructor looks up the
 * layout container, the PIN field and the login button in source, and wires the button's clicks to
 * userLogin with the clicked view. unbind clears the fields and detaches that listener. Each
 * lookup throws if its id is missing or has the wrong type.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import mitt.WBank.R;

public class LoginFinancialTransactionFragment_ViewBinding implements Unbinder {
  private LoginFinancialTransactionFragment target;

  private View loginButtonView;

  public LoginFinancialTransactionFragment_ViewBinding(final LoginFinancialTransactionFragment target,
      View source) {
    this.target = target;

    View view;
    target.mLoginLayoutLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'mLoginLayoutLayout'", LinearLayout.class);
    target.mPinInput = Utils.findRequiredViewAsType(source, R.id.new_pin, "field 'mPinInput'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.login_button, "method 'userLogin'");
    loginButtonView = view;
    // The debouncing listener ignores quick repeat taps, so one tap hands the PIN to the presenter
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.userLogin(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFinancialTransactionFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginLayoutLayout = null;
    target.mPinInput = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
