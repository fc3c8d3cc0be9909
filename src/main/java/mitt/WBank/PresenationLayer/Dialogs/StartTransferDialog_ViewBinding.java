/*
 * Binds the LinearLayout with ID title into StartTransferDialog.mlinearLayout, failing if that
 * view is absent or of another type. unbind clears the field, and a second unbind throws.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class StartTransferDialog_ViewBinding implements Unbinder {
  private StartTransferDialog target;

  public StartTransferDialog_ViewBinding(StartTransferDialog target, View source) {
    this.target = target;

    target.mlinearLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'mlinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StartTransferDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlinearLayout = null;
  }
}
