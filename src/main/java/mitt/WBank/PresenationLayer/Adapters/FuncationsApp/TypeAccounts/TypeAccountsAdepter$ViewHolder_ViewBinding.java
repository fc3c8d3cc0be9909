/*
 * Fills the four view fields of a TypeAccountsAdepter.ViewHolder from its item view and later
 * clears them. The constructor looks up each view by id, and unbind releases the holder and its
 * views.
 */
package mitt.WBank.PresenationLayer.Adapters.FuncationsApp.TypeAccounts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class TypeAccountsAdepter$ViewHolder_ViewBinding implements Unbinder {
  private TypeAccountsAdepter.ViewHolder target;

  public TypeAccountsAdepter$ViewHolder_ViewBinding(TypeAccountsAdepter.ViewHolder target,
      View source) {
    // Kept so that unbind can clear the same holder later.
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.mNameFuncationTextView = Utils.findRequiredViewAsType(source, R.id.title_funcation, "field 'mNameFuncationTextView'", TextView.class);
    target.mListOfItems = Utils.findRequiredViewAsType(source, R.id.list_of_items, "field 'mListOfItems'", RecyclerView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
    target.mArrowBackImageView = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'mArrowBackImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TypeAccountsAdepter.ViewHolder target = this.target;
    if (target == null) {
      return;
    }
    // Clearing target first makes a second unbind call return early.
    this.target = null;

    target.mNameFuncationTextView = null;
    target.mListOfItems = null;
    target.mMainLayout = null;
    target.mArrowBackImageView = null;
  }
}
