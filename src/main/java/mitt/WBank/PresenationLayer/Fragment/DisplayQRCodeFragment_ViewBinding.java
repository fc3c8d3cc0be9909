/*
 * Connects DisplayQRCodeFragment to its layout. It fills the amount TextView and QR ImageView
 * fields and sends clicks on close_fragment to onCloseClick. The close view is kept in viewClose
 * so that unbind can remove its listener as well as clearing the fields.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class DisplayQRCodeFragment_ViewBinding implements Unbinder {
  private DisplayQRCodeFragment target;

  private View viewClose;

  public DisplayQRCodeFragment_ViewBinding(final DisplayQRCodeFragment target, View source) {
    this.target = target;

    View view;
    target.mValueTextView = Utils.findRequiredViewAsType(source, R.id.value, "field 'mValueTextView'", TextView.class);
    target.mQRCodeImageView = Utils.findRequiredViewAsType(source, R.id.QRCode, "field 'mQRCodeImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_fragment, "method 'onCloseClick'");
    viewClose = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it
    // after the previous click, so a quick double tap normally calls onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    DisplayQRCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValueTextView = null;
    target.mQRCodeImageView = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
