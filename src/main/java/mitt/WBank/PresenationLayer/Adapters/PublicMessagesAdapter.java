/*
 * Shows a paged list of notifications with title, date and body, using a null entry at the end as
 * a loading row. The constructor casts the activity to BalanceBinder. Tapping a message passes a
 * copy of it, together with the title and body views, to bindBalance, then sets the listed
 * message's state to 0 and redraws. setMessages and hideLoadingFooter post to the UI thread
 * through the activity, while showLoadingFooter posts through the RecyclerView.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.PresenationLayer.callbacks.BalanceBinder;
import mitt.WBank.R;

public class PublicMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int viewTypeLoading = 0;
    private final int viewTypeItem = 1;
    BalanceBinder balanceBinder;
    List<Notification> messages;
    androidx.fragment.app.FragmentActivity activity;
    private RecyclerView recyclerView;
    public PublicMessagesAdapter(FragmentActivity activity, RecyclerView recyclerView) {
        // The cast throws ClassCastException at construction if the activity does not implement
        // BalanceBinder.
        balanceBinder = (BalanceBinder) activity;
        this.messages = new ArrayList<>();
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    /**
     * New messages go after the current end. With 20 messages and 10 new ones, startIndex is 20
     * and the count passed on is 10.
     */
    private void appendMessages(List messages) {
        int startIndex = this.messages.size();
        this.messages.addAll(messages);
        notifyItemRangeInserted(startIndex, messages.size());
    }

    /**
     * Removes only a trailing null footer. The reported index equals the new size: for example, 11
     * entries become 10, and position 10 is reported.
     */
    private void removeLoadingFooter() {
        if (this.messages.size() > 0)
            if (messages.get(messages.size() - 1) == null) {
                this.messages.remove(this.messages.size() - 1);
                notifyItemRemoved(this.messages.size());
            }

    }


    /**
     * Adds a footer unless the last entry already is one, so repeated calls leave only one.
     */
    private void addLoadingFooter() {
        if (messages.size() == 0 || messages.get(messages.size() - 1) != null) {
            messages.add(null);
            notifyItemInserted(messages.size() - 1);
        }

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (this.messages.get(position) != null)
            return viewTypeItem;
        return viewTypeLoading;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == viewTypeItem) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_public_message, parent, false);
            return new MessageViewHolder(v);
        }
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
        return new ProgressViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageViewHolder) {
            MessageViewHolder h = (MessageViewHolder) holder;
            Notification item = this.messages.get(position);
            h.titleView.setText(item.getTitle());
            h.dateView.setText(item.getCreatedDate());
            // State 1 shows the title in bold; any other state resets it. Typeface.create with
            // NORMAL derives a non-bold face from the current one, so a reused holder that last
            // showed a bold title goes back to normal.
            if (item.getState() == 1) {
                h.titleView.setTypeface(h.titleView.getTypeface(), Typeface.BOLD);
            }else
                h.titleView.setTypeface(Typeface.create(h.titleView.getTypeface(), Typeface.NORMAL));
            h.titleView.setTextSize(16);
            h.bodyView.setText(item.getMessage());

            // bindBalance receives a new Notification with the same fields, not the listed item.
            // The listed item's state is then set to 0, so after notifyDataSetChanged its title is
            // drawn normal.
            holder.itemView.setOnClickListener(v -> {
                Notification not = new Notification();
                not.setState(item.getState());
                not.setMessage(item.getMessage());
                not.setId(item.getId());
                not.setCreatedDate(item.getCreatedDate());
                not.setProductId(item.getProductId());
                not.setTitle(item.getTitle());
                not.setIdentityId(item.getIdentityId());
                not.setType(item.getType());
                balanceBinder.bindBalance(not, h.titleView, h.bodyView);
                messages.get(position).setState(0);
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Appends rather than replaces, on the UI thread. A footer still at the end would be left in
     * the middle, so hideLoadingFooter has to run first.
     */
    public void setMessages(List<Notification> messages) {
        activity.runOnUiThread(() -> appendMessages(messages));
    }

    /**
     * The footer is added on a later pass through the view's message queue, not at once.
     */
    public void showLoadingFooter() {
        recyclerView.post(() -> addLoadingFooter());
    }

    public void hideLoadingFooter() {
        this.activity.runOnUiThread(() -> removeLoadingFooter());
    }


    class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressViewHolder(final View v) {
            super(v);
        }
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView bodyView;
        LinearLayout container;
        TextView dateView;

        MessageViewHolder(final View v) {
            super(v);
            titleView = v.findViewById(R.id.title_message);
            bodyView = v.findViewById(R.id.message);
            container = v.findViewById(R.id.item_message);
            dateView = v.findViewById(R.id.date);
        }
    }
}
