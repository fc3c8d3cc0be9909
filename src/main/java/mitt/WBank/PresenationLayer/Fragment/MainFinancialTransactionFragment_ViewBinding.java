/*
 * Connects the option list view in the inflated layout to the fragment's field, and clears that
 * field again on unbind.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class MainFinancialTransactionFragment_ViewBinding implements Unbinder {
  private MainFinancialTransactionFragment target;

  public MainFinancialTransactionFragment_ViewBinding(MainFinancialTransactionFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, and
    // the field name appears in the message.
    target.mFuncationFinancilRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_funcation_financial_transcation, "field 'mFuncationFinancilRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainFinancialTransactionFragment target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFuncationFinancilRecyclerView = null;
  }
}
