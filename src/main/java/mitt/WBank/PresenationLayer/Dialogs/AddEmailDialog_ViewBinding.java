/*
 * Assigns AddEmailDialog's two @BindView layouts from the source view that ButterKnife.bind
 * supplies for the dialog, and clears them again on unbind. findRequiredViewAsType throws, naming
 * the field, if either id is absent or the view has another type.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import mitt.WBank.R;

public class AddEmailDialog_ViewBinding implements Unbinder {
  private AddEmailDialog target;

  public AddEmailDialog_ViewBinding(AddEmailDialog target, View source) {
    this.target = target;
    target.mTitleLinearLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleLinearLayout'", LinearLayout.class);
      target.mOkButtonLinearLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ok_cancel_layout, "field 'mOkButtonLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddEmailDialog target = this.target;
    // Unbinding works only once: target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLinearLayout = null;
      target.mOkButtonLinearLayout = null;
  }
}
