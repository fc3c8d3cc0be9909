/*
 * Connects ProvidersPaymentBillFragment to its layout. The constructor finds the recycler by id
 * and stores it in the fragment's field, and unbind() sets that field back to null.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class ProvidersPaymentBillFragment_ViewBinding implements Unbinder {
  private ProvidersPaymentBillFragment target;

  public ProvidersPaymentBillFragment_ViewBinding(ProvidersPaymentBillFragment target, View source) {
    this.target = target;

    target.mProvidersPaymentBillRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_funcation_financial_transcation, "field 'mProvidersPaymentBillRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProvidersPaymentBillFragment target = this.target;
    // target is nulled on the first unbind(), so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProvidersPaymentBillRecyclerView = null;
  }
}
