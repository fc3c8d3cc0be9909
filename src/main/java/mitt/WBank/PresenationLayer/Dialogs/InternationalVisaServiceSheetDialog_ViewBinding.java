/*
 * Wires six buttons in the sheet's layout to the matching click methods of
 * InternationalVisaServiceSheetDialog, and undoes that wiring on unbind. The constructor looks up
 * each view by ID, requiring it to exist, and keeps it in a field. It gives each view a
 * ButterKnife DebouncingOnClickListener that forwards the tap to the target. unbind clears the
 * target, then removes every listener and drops every view reference, so the views no longer point
 * back into the dialog.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class InternationalVisaServiceSheetDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already cleared.
   */
  private InternationalVisaServiceSheetDialog target;

  private View queryBalnceView;

  private View statementAccountView;

  private View transferFromCardToCardView;

  private View reactivateVisaCardView;

  private View disableVisaCardView;

  private View requsetPinView;

  public InternationalVisaServiceSheetDialog_ViewBinding(InternationalVisaServiceSheetDialog target,
      View source) {
    this.target = target;

    View view;
    // The description string names the target method, and it appears in the exception
    // findRequiredView throws when the layout lacks this ID.
    view = Utils.findRequiredView(source, R.id.query_balnce_pin_of_international_visa_crad, "method 'queryBalnce'");
    queryBalnceView = view;
    // The debouncing listener drops repeat taps delivered before the first one has been handled,
    // so a burst of taps runs queryBalnce once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryBalnce();
      }
    });
    view = Utils.findRequiredView(source, R.id.statement_account_pin_of_international_visa_crad, "method 'statementAccount'");
    statementAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statementAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_from_visa_card, "method 'transferFromCardToCard'");
    transferFromCardToCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transferFromCardToCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.reactivate_visa_crad, "method 'reactivateVisaCard'");
    reactivateVisaCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reactivateVisaCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.disable_visa_card, "method 'disableVisaCard'");
    disableVisaCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disableVisaCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.requset_pin_of_international_visa_crad, "method 'requsetPin'");
    requsetPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requsetPin();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is nulled, so the button no longer holds a
    // callback into the dialog.
    queryBalnceView.setOnClickListener(null);
    queryBalnceView = null;
    statementAccountView.setOnClickListener(null);
    statementAccountView = null;
    transferFromCardToCardView.setOnClickListener(null);
    transferFromCardToCardView = null;
    reactivateVisaCardView.setOnClickListener(null);
    reactivateVisaCardView = null;
    disableVisaCardView.setOnClickListener(null);
    disableVisaCardView = null;
    requsetPinView.setOnClickListener(null);
    requsetPinView = null;
  }
}
