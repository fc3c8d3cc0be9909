/*
 * Assigns ChangeEmailDialog's title layout and text view from the source view when
 * ButterKnife.bind runs in initViews, and sets them to null on unbind. A missing or mistyped id
 * makes findRequiredViewAsType throw, naming the field in its message.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import mitt.WBank.R;

public class ChangeEmailDialog_ViewBinding implements Unbinder {
  private ChangeEmailDialog target;

  public ChangeEmailDialog_ViewBinding(ChangeEmailDialog target, View source) {
    this.target = target;
    target.mTitleLiearLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleLiearLayout'", LinearLayout.class);
    target.mTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeEmailDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLiearLayout = null;
    target.mTextView = null;
  }
}
