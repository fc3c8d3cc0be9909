/*
 * Binds the amount and code fields of TransferFromInternationalVisaCardFragment, failing if either
 * is missing or not an EditText. It routes the transfer button's clicks through a debouncing
 * listener to transferClick. The button is kept only here, not in the fragment, so unbind can
 * clear its listener after nulling the fields; calling unbind twice throws.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class TransferFromInternationalVisaCardFragment_ViewBinding implements Unbinder {
  private TransferFromInternationalVisaCardFragment target;

  private View transferButton;

  public TransferFromInternationalVisaCardFragment_ViewBinding(
      final TransferFromInternationalVisaCardFragment target, View source) {
    this.target = target;

    View view;
    target.mValueTransfer = Utils.findRequiredViewAsType(source, R.id.value_of_transfer, "field 'mValueTransfer'", EditText.class);
    target.mCodeTransfer = Utils.findRequiredViewAsType(source, R.id.code_transfer, "field 'mCodeTransfer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.transfer_button, "method 'transferClick'");
    transferButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transferClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferFromInternationalVisaCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValueTransfer = null;
    target.mCodeTransfer = null;

    transferButton.setOnClickListener(null);
    transferButton = null;
  }
}
