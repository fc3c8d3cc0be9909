/*
 * Links an ArchivesAccountStatementFragment to its RecyclerView inside source, and fails if
 * archives_recyclerView is absent or not a RecyclerView. unbind clears that field and throws if
 * called a second time.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class ArchivesAccountStatementFragment_ViewBinding implements Unbinder {
  private ArchivesAccountStatementFragment target;

  @UiThread
  public ArchivesAccountStatementFragment_ViewBinding(ArchivesAccountStatementFragment target,
      View source) {
    this.target = target;

    target.mArchivesAccountStatementRecyclerView = Utils.findRequiredViewAsType(source, R.id.archives_recyclerView, "field 'mArchivesAccountStatementRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesAccountStatementFragment target = this.target;
    // target is nulled before the field is cleared, which makes this binder single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArchivesAccountStatementRecyclerView = null;
  }
}
