/*
 * Connects PrivateMessageFragment to its layout. The constructor finds the recycler, the error
 * text and the empty-box group by id and assigns them to the fragment's fields, and unbind() sets
 * those fields back to null. Each descriptive string names the field so that a failed lookup
 * reports which one was missing.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class PrivateMessageFragment_ViewBinding implements Unbinder {
  private PrivateMessageFragment target;

  public PrivateMessageFragment_ViewBinding(PrivateMessageFragment target, View source) {
    this.target = target;

    target.mPrivateNotificationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.publicMessageRecyclerView, "field 'mPrivateNotificationsRecyclerView'", RecyclerView.class);
    target.mMessageError = Utils.findRequiredViewAsType(source, R.id.text_erorr, "field 'mMessageError'", TextView.class);
    target.viewGroupBoxIsEmpty = Utils.findRequiredViewAsType(source, R.id.view_box_is_empty, "field 'viewGroupBoxIsEmpty'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PrivateMessageFragment target = this.target;
    // Guards against a second unbind(): target is cleared on the first call, so any later call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrivateNotificationsRecyclerView = null;
    target.mMessageError = null;
    target.viewGroupBoxIsEmpty = null;
  }
}
