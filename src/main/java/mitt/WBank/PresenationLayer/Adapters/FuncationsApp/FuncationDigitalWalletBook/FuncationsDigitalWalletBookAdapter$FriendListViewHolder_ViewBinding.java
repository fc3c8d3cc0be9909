/*
 * Binds the nick-name text and the charge and remove buttons of one friend-list row to the
 * holder's fields by resource id, and clears them again on unbind. The constructor does all three
 * lookups at once, and unbind may be called only once per binding.
 */
package mitt.WBank.PresenationLayer.Adapters.FuncationsApp.FuncationDigitalWalletBook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class FuncationsDigitalWalletBookAdapter$FriendListViewHolder_ViewBinding implements Unbinder {
  private FuncationsDigitalWalletBookAdapter.FriendListViewHolder target;

  public FuncationsDigitalWalletBookAdapter$FriendListViewHolder_ViewBinding(
      FuncationsDigitalWalletBookAdapter.FriendListViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the row layout or has another view type,
    // and the quoted field name shows up in the error.
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", TextView.class);
    target.mChargeBtn = Utils.findRequiredViewAsType(source, R.id.charge_clicked, "field 'mChargeBtn'", LinearLayout.class);
    target.mRemoveBtn = Utils.findRequiredViewAsType(source, R.id.remove_clicked, "field 'mRemoveBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FuncationsDigitalWalletBookAdapter.FriendListViewHolder target = this.target;
    // The target is moved into a local and the field is nulled first, so a second unbind call
    // finds null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNickName = null;
    target.mChargeBtn = null;
    target.mRemoveBtn = null;
  }
}
