/*
 * Binds the TypeAccountsFragement's recycler_funcation_account view from the inflated layout into
 * its RecyclerView field. Unbind clears that field and can run only once.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class TypeAccountsFragement_ViewBinding implements Unbinder {
  private TypeAccountsFragement target;

  public TypeAccountsFragement_ViewBinding(TypeAccountsFragement target, View source) {
    this.target = target;

    target.mFuncationAccountRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_funcation_account, "field 'mFuncationAccountRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TypeAccountsFragement target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching a fragment
    // that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFuncationAccountRecyclerView = null;
  }
}
