/*
 * Binds the recycler view and floating action button of DigitalWalletBookFragment from its
 * inflated view, and clears both fields on unbind.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mitt.WBank.R;

/**
 * View binder
 */
public class DigitalWalletBookFragment_ViewBinding implements Unbinder {

    private DigitalWalletBookFragment target;

    public DigitalWalletBookFragment_ViewBinding(DigitalWalletBookFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or holds another view type, and the
        // quoted field name appears in that error.
        target.mFuncationFinancilRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_digital_wallet_book, "field 'mFuncationFinancilRecyclerView'", RecyclerView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        DigitalWalletBookFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFuncationFinancilRecyclerView = null;
        target.fab = null;
    }
}
