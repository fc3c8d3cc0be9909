/*
 * Connects MobiCashDealersFragment to its inflated layout. The constructor assigns five view
 * fields from views found by id, failing if any is absent or of the wrong type, and routes clicks
 * on the choose_city view to chooseCity. unbind nulls those fields, removes the click listener and
 * throws if called twice.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mapbox.mapboxsdk.maps.MapView;
import com.tiper.MaterialSpinner;

import mitt.WBank.R;

public class MobiCashDealersFragment_ViewBinding implements Unbinder {
  private MobiCashDealersFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View chooseCityView;

  @UiThread
  public MobiCashDealersFragment_ViewBinding(final MobiCashDealersFragment target, View source) {
    this.target = target;

    View view;
    target.mBranchsRecyclerView = Utils.findRequiredViewAsType(source, R.id.branchsRecyclerView, "field 'mBranchsRecyclerView'", RecyclerView.class);
    target.mUpAndDownImageView = Utils.findRequiredViewAsType(source, R.id.img_up_down, "field 'mUpAndDownImageView'", ImageView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.mBottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'mBottomSheet'");
    target.mDealersSpinnerMaterialSpinner = Utils.findRequiredViewAsType(source, R.id.dealers_spinner, "field 'mDealersSpinnerMaterialSpinner'", MaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.choose_city, "method 'chooseCity'");
    chooseCityView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the
    // previous one, so rapid taps are less likely to toggle the sheet twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseCity(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobiCashDealersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the check above and throws.
    this.target = null;

    target.mBranchsRecyclerView = null;
    target.mUpAndDownImageView = null;
    target.mapView = null;
    target.mBottomSheet = null;
    target.mDealersSpinnerMaterialSpinner = null;

    chooseCityView.setOnClickListener(null);
    chooseCityView = null;
  }
}
