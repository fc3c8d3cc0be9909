/*
 * Binds the currency list's recycler view and swipe-refresh layout into DisplayCurrenciesFragment,
 * and clears both on unbind.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class DisplayCurrenciesFragment_ViewBinding implements Unbinder {
    private DisplayCurrenciesFragment target;

    public DisplayCurrenciesFragment_ViewBinding(DisplayCurrenciesFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or holds a different view type.
        target.mCurrenciesRecyclerView = Utils.findRequiredViewAsType(source, R.id.currenciesRecyclerView, "field 'mCurrenciesRecyclerView'", RecyclerView.class);
        target.mRefereshCurrencies = Utils.findRequiredViewAsType(source, R.id.currenciesReferech, "field 'mRefereshCurrencies'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DisplayCurrenciesFragment target = this.target;
        // Unbinding twice throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCurrenciesRecyclerView = null;
        target.mRefereshCurrencies = null;
    }
}
