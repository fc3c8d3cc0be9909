/*
 * Connects an AddNewDigitalWalledBookFragment to the views found inside a given source view. The
 * constructor writes the content layout and two EditText fields into the fragment. It also
 * attaches debounced click listeners to the ok and cancel buttons, which call the fragment's
 * okButton and cancelButton. unbind reverses this once, nulling the fragment's fields and
 * detaching both listeners.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class AddNewDigitalWalledBookFragment_ViewBinding implements Unbinder {
  private AddNewDigitalWalledBookFragment target;

  /**
   * Button views are kept only so that unbind can detach their listeners.
   */
  private View okButtonView;

  private View cancelButtonView;

  @UiThread
  public AddNewDigitalWalledBookFragment_ViewBinding(final AddNewDigitalWalledBookFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with a message naming the field or method, if the id is missing
    // from source. A layout without any of these ids therefore cannot be bound.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", LinearLayout.class);
    target.mNumberDWEditText = Utils.findRequiredViewAsType(source, R.id.number_dw, "field 'mNumberDWEditText'", EditText.class);
    target.mNIDEditText = Utils.findRequiredViewAsType(source, R.id.nid_number, "field 'mNIDEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'okButton'");
    okButtonView = view;
    // The listener holds the final target, so it keeps calling this fragment even though unbind
    // later nulls the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.okButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancelButton'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelButton(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewDigitalWalledBookFragment target = this.target;
    // The target is cleared right after this check, so a second unbind call throws instead of
    // detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.mNumberDWEditText = null;
    target.mNIDEditText = null;

    // Removing the listeners stops button clicks from reaching a fragment whose views are already
    // cleared.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
