/*
 * Links an AddNewFriendFragment to views inside source. The constructor fills rl_content, the
 * account-number field and the tab layout, and hooks the ok and cancel buttons to okButton and
 * cancelButton through debounced listeners. unbind clears those fields and listeners and can run
 * only once.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import mitt.WBank.R;

public class AddNewFriendFragment_ViewBinding implements Unbinder {
  private AddNewFriendFragment target;

  /**
   * Kept only so that unbind can detach the listener.
   */
  private View okButtonView;

  private View cancelButtonView;

  @UiThread
  public AddNewFriendFragment_ViewBinding(final AddNewFriendFragment target, View source) {
    this.target = target;

    View view;
    // Types must match the layout, so rl_content has to be a RelativeLayout here. A missing id or
    // a wrong type throws.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.mNumberDWEditText = Utils.findRequiredViewAsType(source, R.id.account_number, "field 'mNumberDWEditText'", TextInputEditText.class);
    target.mTabsTypesLinearLayout = Utils.findRequiredViewAsType(source, R.id.tabs_types, "field 'mTabsTypesLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'okButton'");
    okButtonView = view;
    // The debouncing listener lets rapid repeated taps reach okButton once rather than several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.okButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancelButton'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelButton(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewFriendFragment target = this.target;
    // A second call throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.mNumberDWEditText = null;
    target.mTabsTypesLinearLayout = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
