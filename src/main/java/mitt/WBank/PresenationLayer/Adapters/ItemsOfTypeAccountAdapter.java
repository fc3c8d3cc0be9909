/*
 * Shows a list of CodeEntry items as text-and-image cards and reports taps through
 * OnFunctionClickListener. For each position, bindHolder sets the entry's label as the title, uses
 * its code as a drawable resource id for the image, and installs a click handler. A click sends
 * that entry's count, not its position, to the listener.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.CodeEntry;
import mitt.WBank.R;

public class ItemsOfTypeAccountAdapter extends RecyclerView.Adapter {
    private List<CodeEntry> items;
    private Context context;
    private OnFunctionClickListener listener;

    public interface OnFunctionClickListener {
        /**
         * Receives the count value of the tapped entry.
         */
        void setOnFunctionClickListener(int code);
    }

    public ItemsOfTypeAccountAdapter(List<CodeEntry> items, Context context,OnFunctionClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CustomViewHolder) holder,position);
    }

    public void bindHolder(CustomViewHolder holder, final int position) {
        holder.mtitleTextView.setText(items.get(position).getLabel());
        // getCode must return a valid drawable resource id, since setImageResource resolves the
        // value as one.
        holder.mMainImageImageView.setImageResource(items.get(position).getCode());
        // The handler captures the bind-time position and reads items only when the tap happens,
        // so it reports whatever entry sits at that index at tap time.
        holder.itemView.setOnClickListener(v -> onItemClick(position,v));
    }

    public CustomViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new CustomViewHolder(inflater.inflate(R.layout.simple_text_image_view_item,parent, false));
    }

    private void onItemClick(int position, View v) {
        listener.setOnFunctionClickListener(items.get(position).getCount());
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView (R.id.title)
        TextView mtitleTextView;
        @BindView (R.id.main_Image)
        ImageView mMainImageImageView;
        @BindView (R.id.card_View)
        CardView mCardView;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
