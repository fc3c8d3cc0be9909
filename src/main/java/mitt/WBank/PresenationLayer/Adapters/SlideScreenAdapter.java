/*
 * Shows a fixed menu of nine icon-and-title tiles and reports which tile was tapped. The
 * constructor fills items once through loadItems, pairing each label with a drawable resource id
 * held as the entry's count. bindHolder uses that count as the icon and the text as the title. A
 * tap on a tile's container passes its position, not its content, to the SelectionListener, so the
 * listener depends on the order in loadItems.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import mitt.WBank.ApplicationLayer.model.TextCount;
import mitt.WBank.PresenationLayer.callbacks.SelectionListener;
import mitt.WBank.R;

public class SlideScreenAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<TextCount> items;
    private SelectionListener callback;

    public SlideScreenAdapter(Context context, SelectionListener callback) {
        this.context = context;
        this.items = new ArrayList<>();
        this.callback = callback;
        loadItems();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder cViewHolder, int i) {
        bindHolder((MainActivitiesViewHolder) cViewHolder, i);
    }

    public void bindHolder(MainActivitiesViewHolder holder, final int position) {
        holder.mIconofActivity.setImageResource(items.get(position).getCount());
        holder.mTitleofActivity.setText(items.get(position).getText());
        // The handler captures the bind-time position, which keeps matching the tile because items
        // is only filled during construction.
        holder.mCardViewTextView.setOnClickListener(v -> onItemClick(position, v));
        // Positions 6, 7 and 8 are the last three of the nine tiles; only their container gets
        // 1-pixel left and right margins and zero top and bottom margins.
        if ((position==6 || position ==7 || position==8))
        setMargins2(holder.mCardViewTextView, 1, 0, 1,0);

    }

    public MainActivitiesViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MainActivitiesViewHolder(inflater.inflate(R.layout.item_layout_main_slides, parent, false));
    }

    private void onItemClick(int position, View v) {
        callback.selectPosition(position);
    }

    /**
     * Margins are changed only when the view's layout params support them, and a new layout is
     * requested so the change takes effect. The values are in pixels.
     */
    public static void setMargins2(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    class MainActivitiesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_of_activity)
        ImageView mIconofActivity;
        @BindView(R.id.title_of_activity)
        TextView mTitleofActivity;
        @BindView(R.id.card_View)
        LinearLayout mCardViewTextView;

        MainActivitiesViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    private void addItem(TextCount item) {
        items.add(item);
    }

    private void loadItems() {
        // Any exception while building the list is printed and stops the loading, leaving only the
        // tiles already added.
        try {
            addItem(TextCount.create("اسعار العملات", R.drawable.ic_coins));
            addItem(TextCount.create("اشتراك جديد", R.drawable.ic_create_new_account));
            addItem(TextCount.create(" فروع و الصراف الالي", R.drawable.ic_globe));
            addItem(TextCount.create("صندوق التبيهات", R.drawable.ic_feedback));
            addItem(TextCount.create("حسابي", R.drawable.ic_user_profile));
            addItem(TextCount.create("مواقع موبي كاش", R.drawable.ic_mobicash_icon));
            addItem(TextCount.create("حول التطبيق", R.drawable.ic_logo_app_svg));
            addItem(TextCount.create("بنك المثال", R.drawable.ic_www));
            addItem(TextCount.create("خدمة العملاء", R.drawable.ic_support));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
