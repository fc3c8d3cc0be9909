/*
 * Connects ATMFragment's annotated fields and its chooseCity click handler to views inside a
 * source view, and removes those links on unbind. The constructor looks up each view by id and
 * throws if a required view is missing or of the wrong type. It keeps the choose_city view so its
 * listener can be removed later.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mapbox.mapboxsdk.maps.MapView;
import com.tiper.MaterialSpinner;

import mitt.WBank.R;

public class ATMFragment_ViewBinding implements Unbinder {
  private ATMFragment target;

  private View chooseCityView;

  public ATMFragment_ViewBinding(final ATMFragment target, View source) {
    this.target = target;

    View view;
    target.mATMRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.atmRecyclerView, "field 'mATMRecyclerView'", RecyclerView.class);
    target.mUpAndDownImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_up_down, "field 'mUpAndDownImageView'", ImageView.class);
    target.mapView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.mBottomSheet = butterknife.internal.Utils.findRequiredView(source, R.id.bottom_sheet, "field 'mBottomSheet'");
    target.mCityATMSpinner = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.city_atm_spinner, "field 'mCityATMSpinner'", MaterialSpinner.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.choose_city, "method 'chooseCity'");
    chooseCityView = view;
    // The debouncing listener drops rapid repeat taps before they reach chooseCity.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chooseCity(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ATMFragment target = this.target;
    // A second unbind call is rejected, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mATMRecyclerView = null;
    target.mUpAndDownImageView = null;
    target.mapView = null;
    target.mBottomSheet = null;
    target.mCityATMSpinner = null;

    // Removing the click listener stops later taps from calling into the fragment whose fields
    // were just cleared.
    chooseCityView.setOnClickListener(null);
    chooseCityView = null;
  }
}
