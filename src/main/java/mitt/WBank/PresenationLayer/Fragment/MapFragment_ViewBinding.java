/*
 * Fills MapFragment's tab layout field with the view found by id in the given root, failing if
 * that view is absent or of another type; unbind clears the field and throws if called a second
 * time.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import mitt.WBank.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  @UiThread
  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    target.mTabLayoutMaps = Utils.findRequiredViewAsType(source, R.id.tab_layout_maps, "field 'mTabLayoutMaps'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutMaps = null;
  }
}
