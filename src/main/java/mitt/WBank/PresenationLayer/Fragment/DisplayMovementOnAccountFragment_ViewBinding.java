/*
 * Connects DisplayMovementOnAccountFragment to its layout. The constructor finds the statement
 * RecyclerView in source and stores it in the fragment's field, and unbind clears that field
 * again.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class DisplayMovementOnAccountFragment_ViewBinding implements Unbinder {
  private DisplayMovementOnAccountFragment target;

  public DisplayMovementOnAccountFragment_ViewBinding(DisplayMovementOnAccountFragment target,
      View source) {
    this.target = target;

    target.mStatementAccountRecyclerView = Utils.findRequiredViewAsType(source, R.id.statement_account_RecyclerView, "field 'mStatementAccountRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DisplayMovementOnAccountFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatementAccountRecyclerView = null;
  }
}
