/*
 * Shows the app's functions as three fixed groups, each row holding a title and a horizontal list
 * of icon items. The constructor builds the groups once and gives every item a running id from a
 * shared counter. bindGroup then gives each row a fresh ItemsOfTypeAccountAdapter, whose clicks
 * come back through setOnFunctionClickListener and go on to the listener passed in. Only the first
 * row shows the back arrow, which smoothly scrolls its item list to the start.
 */
package mitt.WBank.PresenationLayer.Adapters.FuncationsApp.TypeAccounts;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.CodeEntry;
import mitt.WBank.ApplicationLayer.model.ProviderGroup;
import mitt.WBank.PresenationLayer.Adapters.ItemsOfTypeAccountAdapter;
import mitt.WBank.R;

public class TypeAccountsAdepter extends RecyclerView.Adapter<TypeAccountsAdepter.ViewHolder> implements ItemsOfTypeAccountAdapter.OnFunctionClickListener {

    /**
     * Next id handed out by createItem; it starts at the int default 0, so ids follow build order.
     */
    private int nextItemId;
    private List<ProviderGroup> groups = new ArrayList<>();
    private Context context;
    private ItemsOfTypeAccountAdapter.OnFunctionClickListener listener;

    public TypeAccountsAdepter(Context context, ItemsOfTypeAccountAdapter.OnFunctionClickListener listener) {
        this.context = context;
        // Build order fixes both the row positions (account 0, services 1, settings 2) and the
        // item ids: 0 to 5, then 6 and 7, then 8 to 10.
        buildAccountGroup();
        buildServicesGroup();
        buildSettingsGroup();
        this.listener = listener;
        nextItemId = 0;
    }

    /**
     * The id stored through setCount is the counter's value before the increment, so the first
     * item gets 0 and the sixth gets 5.
     */
    private CodeEntry createItem(String name, int img) {
        CodeEntry item = new CodeEntry();
        item.setCode(img);
        item.setLabel(name);
        item.setCount(nextItemId);
        nextItemId++;
        return item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_funcation)
        TextView mNameFuncationTextView;

        @BindView(R.id.list_of_items)
        RecyclerView mListOfItems;

        @BindView(R.id.main_layout)
        LinearLayout mMainLayout;

        @BindView(R.id.arrow_back)
        ImageView mArrowBackImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemCount() {
        // Always 3 here, one row per group built in the constructor.
        return groups.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup itemType, int viewType) {

        return inflateViewHolder(itemType, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindGroup(holder, position);

    }

    private static void scrollToStart(RecyclerView recyclerView, View view) {
        recyclerView.smoothScrollToPosition(0);
    }

    private void buildAccountGroup() {
        ProviderGroup group = new ProviderGroup();
        group.setName("الحساب الجاري");

        ArrayList<CodeEntry> items = new ArrayList<>();
        items.add(createItem("العمليات المالية", R.drawable.ic_transation_bank));

        items.add(createItem("شراء كروت", R.drawable.ic_commerce_and_shopping));

        items.add(createItem("كشف كروت", R.drawable.ic_approval));

        items.add(createItem("فاتورة", R.drawable.ic_qr_code));

        items.add(createItem("كشف حساب", R.drawable.ic_checklist));

        items.add(createItem("الاستعلام عن الرصيد", R.drawable.ic_wallet));

        group.setItems(items);
        groups.add(group);
    }

    private void buildServicesGroup() {
        ProviderGroup group = new ProviderGroup();
        group.setName("خدمات النظام");
        ArrayList<CodeEntry> items = new ArrayList<>();
        items.add(createItem("خدمة الطلبات", R.drawable.ic_credit_card));

        items.add(createItem("تقارير الطلبات ", R.drawable.ic_credit_card));

        group.setItems(items);
        groups.add(group);
    }

    private void buildSettingsGroup() {
        ProviderGroup group = new ProviderGroup();
        group.setName("الاعدادات");

        ArrayList<CodeEntry> items = new ArrayList<>();
        items.add(createItem("الإبلاغ عن مشكلة", R.drawable.ic_businessman));

        items.add(createItem("تغير كلمة المرور", R.drawable.ic_padlock));

        items.add(createItem("تغير البريد الاكتروني", R.drawable.ic_envelope));

        group.setItems(items);
        groups.add(group);
    }

    public void bindGroup(ViewHolder viewholder, int position) {
        viewholder.mNameFuncationTextView.setText(groups.get(position).getName());

        RecyclerView mListOfItems = viewholder.mListOfItems;

        // The LinearLayoutManager that lays out the contents.
        mListOfItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // A new inner adapter is made on every bind, so recycled rows never keep another group's
        // items; its clicks go to this adapter's own forwarding method.
        ItemsOfTypeAccountAdapter itemsAdapter = new ItemsOfTypeAccountAdapter(groups.get(position).getItems(), context, this::setOnFunctionClickListener);

        // Requests the last item's position, for example 5 for the six-item account group and 1
        // for the two-item services group.
        mListOfItems.scrollToPosition(itemsAdapter.getItemCount() - 1);

        // Wraps the list to its content, pins it to the right inside the row and leaves a 10 pixel
        // right margin; setMargins takes pixels, not dp.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.RIGHT;
        param.setMargins(0, 0, 10, 0);
        mListOfItems.setLayoutParams(param);
        mListOfItems.setAdapter(itemsAdapter);
        itemsAdapter.notifyDataSetChanged();

        viewholder.mArrowBackImageView.setOnClickListener(v -> {
            scrollToStart(mListOfItems, v);
        });

        // Both branches are needed because holders are reused: a holder that showed row 0 and is
        // rebound to row 2 must hide its arrow again.
        if (position != 0) {
            viewholder.mArrowBackImageView.setVisibility(View.GONE);
        } else {
            viewholder.mArrowBackImageView.setVisibility(View.VISIBLE);

        }

    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_of_account_fragments, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void setOnFunctionClickListener(int functionNumber) {
        listener.setOnFunctionClickListener(functionNumber);
    }
}
