/*
 * Binds the fragment's RecyclerView and floating action button by view id when built, and clears
 * both fields on unbind.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mitt.WBank.R;

public class MoneyTransferFragment_ViewBinding implements Unbinder {
  private MoneyTransferFragment target;

  public MoneyTransferFragment_ViewBinding(MoneyTransferFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing from the source view or has a different
    // type.
    target.mFreindMoneyTransferRecyclerView = Utils.findRequiredViewAsType(source, R.id.friendsRecyclerView, "field 'mFreindMoneyTransferRecyclerView'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    MoneyTransferFragment target = this.target;
    // A second unbind throws, because target is cleared to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFreindMoneyTransferRecyclerView = null;
    target.fab = null;
  }
}
