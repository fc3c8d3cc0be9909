/*
 * ButterKnife binding that finds the required voucher ExpandableListView in the inflated view,
 * stores it in the fragment's field, and clears that field on unbind.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class BuyVoucherFragment_ViewBinding implements Unbinder {
    private BuyVoucherFragment target;

    public BuyVoucherFragment_ViewBinding(BuyVoucherFragment target, View source) {
        this.target = target;

        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.voucher_expandable_listview, "field 'expandableListView'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        BuyVoucherFragment target = this.target;
        if (target == null) {
            return;
        }
        // The target is cleared first, so a second unbind returns early.
        this.target = null;
        target.expandableListView = null;
    }

}
