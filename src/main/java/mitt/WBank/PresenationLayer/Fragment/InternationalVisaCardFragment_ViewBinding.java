/*
 * Connects InternationalVisaCardFragment to its inflated layout. The constructor looks up the
 * count text, the RecyclerView and the request button in source, and wires the button's clicks to
 * requestInternationalVisaCrad; unbind undoes all of it. The findRequired calls throw if an id is
 * missing or has the wrong type, so the layout must contain all three views.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class InternationalVisaCardFragment_ViewBinding implements Unbinder {
  private InternationalVisaCardFragment target;

  /**
   * The button is kept here so unbind can detach its click listener.
   */
  private View requestCardView;

  public InternationalVisaCardFragment_ViewBinding(final InternationalVisaCardFragment target,
      View source) {
    this.target = target;

    View view;
    target.mCountCardes = Utils.findRequiredViewAsType(source, R.id.countCadres, "field 'mCountCardes'", TextView.class);
    target.mInternactionalATMRecyclerView = Utils.findRequiredViewAsType(source, R.id.internactional_atm_recyclerView, "field 'mInternactionalATMRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.requset_international_visa_card, "method 'requestInternationalVisaCrad'");
    requestCardView = view;
    // The debouncing listener ignores quick repeat taps, so a double tap starts only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.requestInternationalVisaCrad();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InternationalVisaCardFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountCardes = null;
    target.mInternactionalATMRecyclerView = null;

    requestCardView.setOnClickListener(null);
    requestCardView = null;
  }
}
