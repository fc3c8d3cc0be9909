/*
 * Links a BranchesFragment to views inside source. The constructor fills the recycler view, arrow
 * image, map view, bottom sheet and city spinner, and sends clicks on choose_city through a
 * debounced listener to chooseCity. unbind clears every field it set, detaches the listener, and
 * can be called only once.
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

public class BranchesFragment_ViewBinding implements Unbinder {
  private BranchesFragment target;

  /**
   * choose_city has no field in the fragment; this view is kept only so that unbind can remove its
   * listener.
   */
  private View chooseCityView;

  @UiThread
  public BranchesFragment_ViewBinding(final BranchesFragment target, View source) {
    this.target = target;

    View view;
    target.mBranchsRecyclerView = Utils.findRequiredViewAsType(source, R.id.branchsRecyclerView, "field 'mBranchsRecyclerView'", RecyclerView.class);
    target.mUpAndDownImageView = Utils.findRequiredViewAsType(source, R.id.img_up_down, "field 'mUpAndDownImageView'", ImageView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // bottom_sheet is looked up as a plain View, which is all BottomSheetBehavior.from needs in
    // the fragment.
    target.mBottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'mBottomSheet'");
    target.mCityBranchsSpinner = Utils.findRequiredViewAsType(source, R.id.city_branchs_spinner, "field 'mCityBranchsSpinner'", MaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.choose_city, "method 'chooseCity'");
    chooseCityView = view;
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
    BranchesFragment target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBranchsRecyclerView = null;
    target.mUpAndDownImageView = null;
    target.mapView = null;
    target.mBottomSheet = null;
    target.mCityBranchsSpinner = null;

    // Detaching the listener stops chooseCity from being called after the fields above are
    // cleared.
    chooseCityView.setOnClickListener(null);
    chooseCityView = null;
  }
}
