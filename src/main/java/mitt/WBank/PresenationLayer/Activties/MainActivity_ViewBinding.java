/*
 * Binds the seven MainActivity views used by the logo animation, the bottom bar and the fragment
 * container to their fields from the source view, and sets them back to null in unbind.
 * ButterKnife.bind(this) in MainActivity.onCreate is what makes these fields usable there. Each
 * lookup throws if its id is missing or belongs to a different view class.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luseen.spacenavigation.SpaceNavigationView;

import mitt.WBank.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a second unbind throw.
   */
  private MainActivity activity;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.activity = target;

    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", SpaceNavigationView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.main_activity = Utils.findRequiredViewAsType(source, R.id.main_activity, "field 'main_activity'", RelativeLayout.class);
    target.mlogolayoutLinearLayout = Utils.findRequiredViewAsType(source, R.id.logo_layout, "field 'mlogolayoutLinearLayout'", LinearLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.mframelayoutLinearLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'mframelayoutLinearLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // After this the activity no longer references its views, and code that reads these fields
    // gets null.
    target.mBottomBar = null;
    target.logo = null;
    target.main_activity = null;
    target.mlogolayoutLinearLayout = null;
    target.title1 = null;
    target.title2 = null;
    target.mframelayoutLinearLayout = null;
  }
}
