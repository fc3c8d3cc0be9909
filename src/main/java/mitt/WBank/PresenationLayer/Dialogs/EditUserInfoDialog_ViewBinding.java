/*
 * Assigns EditUserInfoDialog's text field and two buttons from the source view when
 * ButterKnife.bind runs in bindViews, and nulls them on unbind. The dialog is held in b;
 * findRequiredViewAsType throws if an id is missing or the view has another type.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import mitt.WBank.R;

public class EditUserInfoDialog_ViewBinding implements Unbinder {
  private EditUserInfoDialog b;

  public EditUserInfoDialog_ViewBinding(EditUserInfoDialog b, View source) {
    this.b = b;
    b.mNewTextEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.new_text, "field 'mNewTextEditText'", EditText.class);
    b.mSaveButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.save_button, "field 'mSaveButton'", Button.class);
    b.mCancelButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'mCancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    EditUserInfoDialog b = this.b;
    // Guards against a second unbind, since b is cleared right after this check.
    if (b == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;

    b.mNewTextEditText = null;
    b.mSaveButton = null;
    b.mCancelButton = null;
  }
}
