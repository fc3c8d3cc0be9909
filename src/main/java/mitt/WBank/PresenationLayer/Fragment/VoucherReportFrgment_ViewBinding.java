/*
 * Connects a VoucherReportFrgment's spinner, coordinator layout and list container fields to views
 * found under a root view, and clears them again on unbind.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;

import mitt.WBank.R;

/**
 * An implementation of Butter Knife's generated binding.
 */
public class VoucherReportFrgment_ViewBinding implements Unbinder {
  private VoucherReportFrgment target;

  /**
   * Each lookup finds a view by id under source and casts it to the given class; the text names
   * the field in the exception raised when the view is missing.
   */
  public VoucherReportFrgment_ViewBinding(VoucherReportFrgment target, View source) {
    this.target = target;

    target.mTypeVoucherSpinner = Utils.findRequiredViewAsType(source, R.id.type_voucher_spinner, "field 'mTypeVoucherSpinner'", MaterialSpinner.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mLoadLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_recycler, "field 'mLoadLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoucherReportFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call fail with the exception above.
    this.target = null;

    target.mTypeVoucherSpinner = null;
    target.mCoordinatorLayout = null;
    target.mLoadLinearLayout = null;
  }
}
