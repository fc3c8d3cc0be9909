/*
 * Shows pending transactions, each row with its description and creation date, plus an optional
 * loading row at the end. A null in items stands for that loading row; getItemViewType maps it to
 * TYPE_PROGRESS, which gets the item_progress layout and no binding. addItems and hideProgress
 * make their change on the UI thread through the activity. addProgress and clear act on whatever
 * thread calls them.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.Transaction;
import mitt.WBank.R;

public class PendingActionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_PROGRESS = 0;
    private final int TYPE_ITEM = 1;
    List<Transaction> items = new ArrayList<>();
    FragmentActivity activity;
    private RecyclerView recyclerView;

    public PendingActionsAdapter(FragmentActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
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
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_actions_pending, parent, false);
            return new PendingViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
            return new PendingProgressViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PendingViewHolder) {
            PendingViewHolder pendingViewHolder = (PendingViewHolder) holder;
            Transaction transaction = items.get(position);
            pendingViewHolder.descriptionText.setText(transaction.getDescription());
            pendingViewHolder.sinceText.setText(transaction.getCreatedDate());

        }
    }

    public void addItems(List<Transaction> items) {
        activity.runOnUiThread(() -> appendItems(items));
    }

    private void appendItems(List<Transaction> items) {
        // The old size taken before addAll is the first inserted position: with 3 rows and 2 new
        // transactions, positions 3 and 4 are reported. New rows go after a loading row if one is
        // last.
        int position = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(position, items.size());
    }

    public void addProgress() {
        // The loading row is added only when the list is empty or its last entry is real, so two
        // calls in a row still leave a single trailing null.
        if (items.size() == 0 || items.get(items.size() - 1) != null) {
            items.add(null);
            notifyItemInserted(items.size() - 1);
        }
    }

    public void hideProgress() {
        activity.runOnUiThread(() -> removeProgressItem());
    }

    private void removeProgressItem() {
        if (items.size() > 0 && items.get(items.size() - 1) == null) {
            // After the last index is removed, the new size equals the removed position: 5 entries
            // with the loading row at 4 leave a size of 4, and 4 is notified.
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
    }

    public void clear() {
        // Replaces the list with a new one instead of emptying it, then refreshes every row; any
        // loading row is dropped as well.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    class PendingProgressViewHolder extends RecyclerView.ViewHolder {
        PendingProgressViewHolder(View v) {
            super(v);
        }
    }

    class PendingViewHolder extends RecyclerView.ViewHolder {
        TextView descriptionText;
        TextView sinceText;

        PendingViewHolder(View view) {
            super(view);
            descriptionText = (TextView) view.findViewById(R.id.value_desc);
            sinceText = (TextView) view.findViewById(R.id.value_since);
        }
    }
}
