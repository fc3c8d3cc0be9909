/*
 * Connects LastActionsCompleteFragment to its inflated layout. The constructor copies the
 * RecyclerView, the SwipeRefreshLayout and both message TextViews from source into the fragment's
 * fields; each lookup throws if its id is missing or has the wrong type. unbind sets those fields
 * back to null, and there are no click listeners to detach.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class LastActionsCompleteFragment_ViewBinding implements Unbinder {
  private LastActionsCompleteFragment target;

  public LastActionsCompleteFragment_ViewBinding(LastActionsCompleteFragment target,
      View source) {
    this.target = target;

    target.mLastActionCompleteRecyclerView = Utils.findRequiredViewAsType(source, R.id.last_action_complete_recyclerView, "field 'mLastActionCompleteRecyclerView'", RecyclerView.class);
    target.mRefereshLastActionComplete = Utils.findRequiredViewAsType(source, R.id.last_actions_complete_referech, "field 'mRefereshLastActionComplete'", SwipeRefreshLayout.class);
    target.mMessageError = Utils.findRequiredViewAsType(source, R.id.text_erorr, "field 'mMessageError'", TextView.class);
    target.mMessageEmpty = Utils.findRequiredViewAsType(source, R.id.message_empty, "field 'mMessageEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastActionsCompleteFragment target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLastActionCompleteRecyclerView = null;
    target.mRefereshLastActionComplete = null;
    target.mMessageError = null;
    target.mMessageEmpty = null;
  }
}
