/*
 * Attaches the name text, transfer button and remove button of a
 * FreindMoneyTransferAdapter.FriendListViewHolder row and detaches them again. ButterKnife.bind,
 * called in the holder's constructor, finds this class by the holder's name and calls the
 * constructor. The constructor looks up each id in the row view, checks its type and writes it
 * straight into the holder's field; a missing view fails there with the quoted field name.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class FreindMoneyTransferAdapter$FriendListViewHolder_ViewBinding implements Unbinder {
    private FreindMoneyTransferAdapter.FriendListViewHolder target;

    public FreindMoneyTransferAdapter$FriendListViewHolder_ViewBinding(FreindMoneyTransferAdapter.FriendListViewHolder target, View source) {
        this.target = target;

        target.mFriendName = Utils.findRequiredViewAsType(source, R.id.friend_name, "field 'mFriendName'", TextView.class);
        target.mTransferBtn = Utils.findRequiredViewAsType(source, R.id.transfer_clicked, "field 'mTransferBtn'", LinearLayout.class);
        target.mRemoveBtn = Utils.findRequiredViewAsType(source, R.id.remove_clicked, "field 'mRemoveBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FreindMoneyTransferAdapter.FriendListViewHolder target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFriendName = null;
        target.mTransferBtn = null;
        target.mRemoveBtn = null;
    }
}
