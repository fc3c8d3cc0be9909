/*
 * Attaches and detaches the three views of a PublicMessageFragment: the constructor looks each one
 * up by id in the inflated layout and stores it in the fragment's field, and unbind later sets
 * those fields back to null.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class PublicMessageFragment_ViewBinding implements Unbinder {
  private PublicMessageFragment target;

  public PublicMessageFragment_ViewBinding(PublicMessageFragment target, View source) {
    this.target = target;

    // Each lookup needs the id to exist and the view to have the stated type; otherwise binding
    // fails at once instead of leaving a null field.
    target.mPublicNotificationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.publicMessageRecyclerView, "field 'mPublicNotificationsRecyclerView'", RecyclerView.class);
    target.mMessageError = Utils.findRequiredViewAsType(source, R.id.text_erorr, "field 'mMessageError'", TextView.class);
    target.viewGroupBoxIsEmpty = Utils.findRequiredViewAsType(source, R.id.view_box_is_empty, "field 'viewGroupBoxIsEmpty'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PublicMessageFragment target = this.target;
    // Clearing target before the fields makes a second unbind call throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPublicNotificationsRecyclerView = null;
    target.mMessageError = null;
    target.viewGroupBoxIsEmpty = null;
  }
}
