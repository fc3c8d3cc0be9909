/*
 * Finds the four views of ActionsPendingFragment by id in a view tree and stores them in its
 * fields; each lookup requires the view to exist with the stated type. unbind nulls the four
 * fields and the target, so any later unbind throws IllegalStateException.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class ActionsPendingFragment_ViewBinding implements Unbinder {
  private ActionsPendingFragment target;

  public ActionsPendingFragment_ViewBinding(ActionsPendingFragment target, View source) {
    this.target = target;

    // The list, the refresh layout and the two message texts are looked up in this order.
    target.mActionpendingRecyclerView = Utils.findRequiredViewAsType(source, R.id.actions_pending_recyclerView, "field 'mActionpendingRecyclerView'", RecyclerView.class);
    target.mRefereshActionPending = Utils.findRequiredViewAsType(source, R.id.actions_pending_referech, "field 'mRefereshActionPending'", SwipeRefreshLayout.class);
    target.mMessageError = Utils.findRequiredViewAsType(source, R.id.text_erorr, "field 'mMessageError'", TextView.class);
    target.mMessageEmpty = Utils.findRequiredViewAsType(source, R.id.message_empty, "field 'mMessageEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ActionsPendingFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so a repeated call fails at the null check instead
    // of reaching them.
    this.target = null;

    target.mActionpendingRecyclerView = null;
    target.mRefereshActionPending = null;
    target.mMessageError = null;
    target.mMessageEmpty = null;
  }
}
