/*
 * Binds the refresh layout and list view of ServicesCustActivity from a root view and nulls them
 * on unbind. A lookup throws at bind time if a view is missing or has another type, and unbind
 * throws if called a second time, since target is cleared on the first call.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class ServicesCustActivity_ViewBinding implements Unbinder {
  private ServicesCustActivity target;

  public ServicesCustActivity_ViewBinding(ServicesCustActivity target, View source) {
    this.target = target;

    target.mRefereshServicesCust = Utils.findRequiredViewAsType(source, R.id.service_cust_referech, "field 'mRefereshServicesCust'", SwipeRefreshLayout.class);
    target.mServicesCustListView = Utils.findRequiredViewAsType(source, R.id.services_classification_list_view, "field 'mServicesCustListView'", ListView.class);
  }

  @Override
  public void unbind() {
    ServicesCustActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's references are null, so callbacks that touch them must not run
    // after unbind.
    target.mRefereshServicesCust = null;
    target.mServicesCustListView = null;
  }
}
