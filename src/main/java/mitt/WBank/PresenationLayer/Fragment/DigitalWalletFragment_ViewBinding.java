/*
 * Binds the provider list's recycler view into DigitalWalletFragment and clears it again on
 * unbind.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

/**
 * Inject views.
 */
public class DigitalWalletFragment_ViewBinding implements Unbinder {

    private DigitalWalletFragment target;

    public DigitalWalletFragment_ViewBinding(DigitalWalletFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view is not a RecyclerView.
        target.mFuncationFinancilRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_funcation_financial_transcation,
                "field 'mFuncationFinancilRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DigitalWalletFragment target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFuncationFinancilRecyclerView = null;
    }
}
