/*
 * View binder for BankPackagesActivity: it looks up the list view by id, stores it in the
 * activity, and clears it again on unbind.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class BankPackagesActivity_ViewBinding implements Unbinder {
    private BankPackagesActivity target;


    public BankPackagesActivity_ViewBinding(BankPackagesActivity target, View source) {
        this.target = target;

        target.mTheListView = Utils.findRequiredViewAsType(source, R.id.mainListView, "field 'mTheListView'", ListView.class);
    }

    @Override

    public void unbind() {
        BankPackagesActivity target = this.target;
        // A second unbind call throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTheListView = null;


    }
}
