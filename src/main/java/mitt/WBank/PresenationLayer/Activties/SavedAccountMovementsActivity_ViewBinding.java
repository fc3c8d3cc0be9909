/*
 * Binds the recycler view and name label of SavedAccountMovementsActivity and clears them on
 * unbind; the stored target shows whether the bindings are still live.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class SavedAccountMovementsActivity_ViewBinding implements Unbinder {
  private SavedAccountMovementsActivity target;

  public SavedAccountMovementsActivity_ViewBinding(SavedAccountMovementsActivity target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type.
    target.mSavedAccountMovementsRecyclerView = Utils.findRequiredViewAsType(source, R.id.saved_account_movements_recyclerView, "field 'mSavedAccountMovementsRecyclerView'", RecyclerView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SavedAccountMovementsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call to unbind fails at the check above.
    this.target = null;

    target.mSavedAccountMovementsRecyclerView = null;
    target.mNameTextView = null;
  }
}
