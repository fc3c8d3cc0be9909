package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

/**
 * Binds SettingsAccountFragment's one view; unbind() reverses it and can run only once.
 */
public class SettingsAccountFragment_ViewBinding implements Unbinder {
  private SettingsAccountFragment target;

  public SettingsAccountFragment_ViewBinding(SettingsAccountFragment target, View source) {
    this.target = target;

    // A required lookup: it throws if func_recyclerView is missing or is not a RecyclerView, so the
    // field is never left null after binding.
    target.mFuncationFinancilRecyclerView = Utils.findRequiredViewAsType(source, R.id.func_recyclerView, "field 'mFuncationFinancilRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingsAccountFragment target = this.target;
    // A second unbind throws. The target is cleared before the field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFuncationFinancilRecyclerView = null;
  }
}
