/*
 * Looks up four TextViews by id in the given root view and stores them in the matching fields of a
 * BoxPrivateMessageActivity, then sets those fields back to null in unbind. findRequiredViewAsType
 * fails at bind time when an id is missing or names another view type, and the quoted field name
 * appears in that error.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class BoxPrivateMessageActivity_ViewBinding implements Unbinder {
  private BoxPrivateMessageActivity target;

  public BoxPrivateMessageActivity_ViewBinding(BoxPrivateMessageActivity target, View source) {
    this.target = target;

    target.mTitleMessage = Utils.findRequiredViewAsType(source, R.id.title_message, "field 'mTitleMessage'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", TextView.class);
    target.mDateMessage = Utils.findRequiredViewAsType(source, R.id.date_message, "field 'mDateMessage'", TextView.class);
    target.mMessageError = Utils.findRequiredViewAsType(source, R.id.text_erorr, "field 'mMessageError'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // silently doing nothing.
    BoxPrivateMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleMessage = null;
    target.mMessage = null;
    target.mDateMessage = null;
    target.mMessageError = null;
  }
}
