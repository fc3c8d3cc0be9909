/*
 * Connects ElectronicAccountFragment to its layout. It finds the function-list RecyclerView and
 * stores it in mFuncationAccountRecyclerView, and unbind clears that field.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class ElectronicAccountFragment_ViewBinding implements Unbinder {
  private ElectronicAccountFragment target;

  public ElectronicAccountFragment_ViewBinding(ElectronicAccountFragment target, View source) {
    this.target = target;

    // Throws if the layout has no recycler_funcation_account view or that view is not a
    // RecyclerView, so a layout change shows up at bind time.
    target.mFuncationAccountRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_funcation_account, "field 'mFuncationAccountRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ElectronicAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFuncationAccountRecyclerView = null;
  }
}
