/*
 * Shows a pageable list of friend accounts with transfer and remove buttons, plus an optional
 * loading row at the end. A null entry in items stands for that loading row: getItemViewType maps
 * it to TYPE_PROGRESS and onCreateViewHolder gives it the item_progress layout with nothing to
 * bind. Public mutators hop to the UI thread before changing items and sending the matching
 * fine-grained notification. Taps go to the ItemListener: transfer through onItemClicked, remove
 * through onItemSelected with the row's position.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.FriendAccount;
import mitt.WBank.PresenationLayer.callbacks.ItemListener;
import mitt.WBank.R;

public class FreindMoneyTransferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_PROGRESS = 0;
    private final int TYPE_ITEM = 1;
    List<FriendAccount> items = new ArrayList<>();
    private FragmentActivity activity;
    private RecyclerView recyclerView;
    private ItemListener listener;
    private List<String> names = new ArrayList<>();
    /**
     * When mode is 3, every bound row has its remove button hidden.
     */
    int mode;

    public FreindMoneyTransferAdapter(FragmentActivity activity, RecyclerView recyclerView, ItemListener listener, int mode) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) != null ? TYPE_ITEM : TYPE_PROGRESS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_mony_transfer, parent, false);
            return new FriendListViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
            return new FriendProgressViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FriendListViewHolder) {
            FriendListViewHolder nhResentViewHolder = (FriendListViewHolder) holder;
            FriendAccount items = this.items.get(position);
            nhResentViewHolder.mFriendName.setText(items.getNickName());
            if (mode == 3)
                nhResentViewHolder.mRemoveBtn.setVisibility(View.GONE);
            // Transfer reports only the account. Remove also reports the row's current adapter
            // position at the time of the click.
            nhResentViewHolder.mTransferBtn.setOnClickListener(v -> onTransferClicked(items, v));
            nhResentViewHolder.mRemoveBtn.setOnClickListener(v -> onRemoveClicked(nhResentViewHolder.getAdapterPosition(), items, v));

        }
    }

    private void onRemoveClicked(int position, FriendAccount items, View v)
    {
        listener.onItemSelected(position,items);

    }

    private void onTransferClicked(FriendAccount items, View v)
    {
        listener.onItemClicked(items);
    }

    public void addItems(List<FriendAccount> items) {
        // runOnUiThread runs appendItems at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(() -> appendItems(items));
    }

    private void appendItems(List<FriendAccount> items) {
        // Taking the old size first makes the notification name exactly the new rows: with 4 rows
        // and 3 new accounts, positions 4 to 6 are reported inserted. If a loading row is
        // currently last, the new rows go after it.
        int position = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(position, items.size());
    }

    public void addItem(FriendAccount items) {
        activity.runOnUiThread(() -> prependItem(items));
    }

    private void prependItem(FriendAccount items) {
        this.items.add(0, items);
        // Inserting at index 0 shifts every existing row down by one, which this single-row range
        // reports.
        notifyItemRangeInserted(0, 1);
    }

    public void showProgress() {
        // Unlike the other mutators, this goes through the RecyclerView's message queue, so the
        // loading row is added on a later pass of the UI loop even when called from the UI thread.
        recyclerView.post(() -> addProgress());
    }

    private void addProgress() {
        // A null is appended only when the list is empty or its last entry is a real account, so
        // repeated calls leave a single trailing loading row.
        if (items.size() == 0 || items.get(items.size() - 1) != null) {
            items.add(null);
            notifyItemInserted(items.size() - 1);
        }
    }

    public void hideProgress() {
        activity.runOnUiThread(() -> removeProgress());
    }

    private void removeProgress() {
        // Only a trailing null is removed. After removal, the new size equals the old last index:
        // with 6 entries and the loading row at 5, index 5 is removed and notified.
        if (items.size() > 0 && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
    }

    public void removeItem(int position) {
        activity.runOnUiThread(() -> removeItemAt(position));
    }

    private void removeItemAt(int position) {
        // A stale position, or the -1 that getAdapterPosition returns for a row no longer in the
        // adapter, makes remove throw. The exception is printed and the list and the view are left
        // unchanged.
        try {
            items.remove(position);
            notifyItemRemoved(position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class FriendListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.transfer_clicked)
        LinearLayout mTransferBtn;
        @BindView(R.id.remove_clicked)
        LinearLayout mRemoveBtn;
        @BindView(R.id.friend_name)
        TextView mFriendName;

        public FriendListViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }

    class FriendProgressViewHolder extends RecyclerView.ViewHolder {
        FriendProgressViewHolder(View v) {
            super(v);
        }
    }
}
