/*
 * Lists notifications in a RecyclerView and draws a trailing null entry as a progress row while a
 * page loads. The host activity must implement AmountBinder, because the constructor casts it. A
 * tap on a message row hands the notification and the row's title and message views to that
 * callback. addMessages and hideLoading post their list changes to the UI thread, while
 * showLoading changes the list on the calling thread.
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
import mitt.WBank.PresenationLayer.callbacks.AmountBinder;
import mitt.WBank.R;

public class PublicMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the rows in display order. A null entry marks the loading row.
     */
    List<Notification> messages = new ArrayList<>();
    FragmentActivity activity;
    AmountBinder listener;
    private RecyclerView recyclerView;
    private final int progressViewType = 0;
    private final int messageViewType = 1;

    public PublicMessageAdapter(FragmentActivity activity, RecyclerView recyclerView) {
        // The cast throws ClassCastException when the activity does not implement AmountBinder.
        this.listener = (AmountBinder) activity;
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    /**
     * Passes the row's title and message TextViews along with the notification. What happens to
     * them is up to the activity.
     */
    private void onItemClick(final Notification mm, final MessageViewHolder itemViewHolder, final View view) {

        listener.bindAmount(mm, itemViewHolder.titleText, itemViewHolder.messageText);
    }

    private void appendMessages(final List<Notification> vouchers) {
        // The index is read before addAll, so it points at the first new entry; with 5 items and 3
        // new ones, the values are 5 and then 3.
        int insertIndex = messages.size();
        messages.addAll(vouchers);
        notifyItemRangeInserted(insertIndex, vouchers.size());
    }

    /**
     * Removes the last entry only if it is null. The size after removal is the removed index: 4
     * entries with a null at index 3 leave 3 entries and notify removal at 3.
     */
    private void removeLoadingItem() {
        if (messages.size() > 0) {
            if (messages.get(messages.size() - 1) == null) {
                messages.remove(messages.size() - 1);
                notifyItemRemoved(messages.size());
            }
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Null entries map to progress rows and the rest to message rows.
        if (messages.get(position) != null) {
            return messageViewType;
        } else {
            return progressViewType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        // Any view type other than messageViewType inflates the progress layout.
        if (viewType == messageViewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.items_public_message, parent, false);
            return new MessageViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_progress, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,
                                 final int position) {
        // Progress rows are left as inflated, so only message rows get text and a click listener.
        if (viewHolder instanceof MessageViewHolder) {
            MessageViewHolder messageViewHolder = (MessageViewHolder) viewHolder;
            Notification notification = messages.get(position);
            messageViewHolder.titleText.setText(notification.getTitle());
            messageViewHolder.dateText.setText(notification.getCreatedDate());
            // A state of 1 draws the title in bold at 16 sp. Other states leave the title's
            // typeface and size as they are.
            if (notification.getState() == 1) {

                messageViewHolder.titleText.setTypeface(messageViewHolder.titleText.getTypeface(), Typeface.BOLD);
                messageViewHolder.titleText.setTextSize(16);
            }
            messageViewHolder.messageText.setText(notification.getMessage());
            // The listener is set on every bind, so a recycled row always reports the notification
            // now at this position.
            viewHolder.itemView.setOnClickListener(view -> onItemClick(notification, messageViewHolder, view));
        }
    }

    /**
     * Looks up each view once when the holder is created, so binds only set text.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView messageText;
        LinearLayout itemLayout;
        TextView dateText;

        MessageViewHolder(final View view) {
            super(view);
            titleText = view
                    .findViewById(R.id.title_message);
            messageText = view
                    .findViewById(R.id.message);
            itemLayout = view.findViewById(R.id.item_message);
            dateText = view.findViewById(R.id.date);

        }
    }


    class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(final View view) {
            super(view);
        }
    }

    /**
     * Posts the append to the UI thread, where the notify call has to happen.
     */
    public void addMessages(List<Notification> vouchers) {
        activity.runOnUiThread(() -> appendMessages(vouchers));
    }

    // A null entry stands for the loading row at the end of the list.
    public void showLoading() {
        // Adds a loading row only if the list is empty or its last entry is non-null, so repeat
        // calls add no second one.
        if ((messages.size() == 0) || (messages.get(messages.size() - 1) != null)) {
            messages.add(null);
            notifyItemInserted(messages.size() - 1);
        }
    }

    /**
     * Does nothing if the last entry is not the loading row.
     */
    public void hideLoading() {
        activity.runOnUiThread(() -> removeLoadingItem());
    }

}
