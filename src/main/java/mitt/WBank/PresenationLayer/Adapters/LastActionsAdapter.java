/*
 * Shows a paged list of transactions in which a null entry at the end stands for a loading row.
 * getItemViewType maps that null to the progress layout, and maps each transaction to a row with
 * its description, completion date and an icon chosen by isTransCaseOne. addItems and
 * hideLoadingFooter post their changes to the UI thread through the activity. showLoadingFooter
 * and clearItems change the list on the calling thread. Appending while a footer is present leaves
 * the null in the middle, where removeLoadingFooter no longer finds it, so the footer has to be
 * hidden first.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.Transaction;
import mitt.WBank.R;

public class LastActionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type codes: 0 for the null footer and 1 for a real transaction.
     */
    private final int viewTypeLoading = 0;
    private final int viewTypeItem = 1;
    List<Transaction> items = new ArrayList<>();
    androidx.fragment.app.FragmentActivity activity;
    private RecyclerView recyclerView;

    public LastActionsAdapter(FragmentActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    /**
     * New items go after the current end. With 10 items and 5 new ones, startIndex is 10 and the
     * count passed on is 5.
     */
    private void appendItems(List items) {
        int startIndex = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(startIndex, items.size());
    }

    /**
     * Removes only a trailing null; on an empty list, or when the last entry is real, it does
     * nothing. The notified index is the new size, which is the footer's old index. For example, 6
     * entries with a footer become 5, and position 5 is reported.
     */
    private void removeLoadingFooter() {
        if (this.items.size() > 0)
            if (items.get(items.size() - 1) == null) {
                this.items.remove(this.items.size() - 1);
                notifyItemRemoved(this.items.size());
            }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (this.items.get(position) != null)
            return viewTypeItem;
        return viewTypeLoading;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == viewTypeItem) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_last_actions_complete, parent, false);
            return new ActionViewHolder(v);
        }
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
        return new ProgressViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips progress holders, which have nothing to bind.
        if (holder instanceof ActionViewHolder) {
            ActionViewHolder h = (ActionViewHolder) holder;
            Transaction item = this.items.get(position);
            h.descView.setText(item.getDescription());
            h.sinceView.setText(item.getCompletedDate());
            if (item.isTransCaseOne()) {
                h.completedIcon.setImageResource(R.drawable.ic_ok);
            } else {
                h.completedIcon.setImageResource(R.drawable.ic_no);
            }
        }
    }

    public void addItems(List<Transaction> messages) {
        activity.runOnUiThread(() -> appendItems(messages));
    }

    public void showLoadingFooter() {
        // Adds a footer only when the list is empty or does not already end in one, so repeated
        // calls leave a single footer. Unlike addItems, it runs on the calling thread, so it has
        // to be called on the UI thread.
        if (items.size() == 0 || items.get(items.size() - 1) != null) {
            items.add(null);
            notifyItemInserted(items.size() - 1);
        }
    }

    public void hideLoadingFooter() {
        this.activity.runOnUiThread(() -> removeLoadingFooter());
    }

    /**
     * Swaps in a new list instead of clearing the old one, then redraws every row. Any footer goes
     * away with the old list.
     */
    public void clearItems() {
        this.items=new ArrayList<>();
        notifyDataSetChanged();
    }

    class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressViewHolder(final View v) {
            super(v);
        }
    }

    class ActionViewHolder extends RecyclerView.ViewHolder {

        TextView descView;
        TextView sinceView;
        ImageView completedIcon;

        ActionViewHolder(final View v) {
            super(v);
            descView = v.findViewById(R.id.value_desc);
            sinceView = v.findViewById(R.id.value_since);
            completedIcon = v.findViewById(R.id.icon_completed);

        }

    }
}
