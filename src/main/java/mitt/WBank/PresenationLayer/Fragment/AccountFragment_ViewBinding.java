/*
 * Finds the RecyclerView with id recycler_funcation_account in a view tree and stores it in
 * AccountFragment's list field; unbind clears that field and the target reference, so a second
 * unbind throws IllegalStateException.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type.
    target.mFuncationAccountRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_funcation_account, "field 'mFuncationAccountRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mFuncationAccountRecyclerView = null;
  }
}
