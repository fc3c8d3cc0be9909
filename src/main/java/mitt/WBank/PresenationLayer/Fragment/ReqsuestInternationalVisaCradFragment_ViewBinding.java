/*
 * Connects a ReqsuestInternationalVisaCradFragment to its layout: the two spinners are looked up
 * by id into the fragment's fields, and the request button's clicks are routed to requsetVisaCard.
 * unbind reverses both, clearing the spinner fields and removing the click listener.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;

import mitt.WBank.R;

public class ReqsuestInternationalVisaCradFragment_ViewBinding implements Unbinder {
  private ReqsuestInternationalVisaCradFragment target;

  private View requestVisaCardView;

  public ReqsuestInternationalVisaCradFragment_ViewBinding(final ReqsuestInternationalVisaCradFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTypeVisaCardSpinner = Utils.findRequiredViewAsType(source, R.id.type_visa_crad, "field 'mTypeVisaCardSpinner'", MaterialSpinner.class);
    target.mTypeRecepitSpinner = Utils.findRequiredViewAsType(source, R.id.type_receipt_visa_crad, "field 'mTypeRecepitSpinner'", MaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.requset_visa_crad, "method 'requsetVisaCard'");
    // The button is kept in a field so unbind can remove its listener later.
    requestVisaCardView = view;
    // DebouncingOnClickListener filters taps that arrive in quick succession, so a fast double tap
    // does not call requsetVisaCard twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.requsetVisaCard();
      }
    });
  }

  @Override
  public void unbind() {
    ReqsuestInternationalVisaCradFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeVisaCardSpinner = null;
    target.mTypeRecepitSpinner = null;

    requestVisaCardView.setOnClickListener(null);
    requestVisaCardView = null;
  }
}
