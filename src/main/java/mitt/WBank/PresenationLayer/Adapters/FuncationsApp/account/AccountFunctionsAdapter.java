/*
 * Lists five fixed account functions, each with an icon and a title, and reports taps to the
 * owning fragment. Titles and icons are parallel lists read at the same position, and a tap passes
 * that position to FunctionClickListener.onItemClick.
 */
package mitt.WBank.PresenationLayer.Adapters.FuncationsApp.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.PresenationLayer.Fragment.AccountFragment;
import mitt.WBank.R;

public class AccountFunctionsAdapter extends RecyclerView.Adapter<AccountFunctionsAdapter.FunctionViewHolder> {

    /**
     * Index i of titles pairs with index i of icons; getItemCount counts titles, so a title added
     * without an icon makes bindItem throw IndexOutOfBoundsException.
     */
    private List<String> titles = new ArrayList<>();
    private List<Integer> icons = new ArrayList<>();
    private FunctionClickListener listener;

    public AccountFunctionsAdapter(AccountFragment fragment) {
        // The fragment is stored as the click listener, so AccountFragment must implement
        // FunctionClickListener.
        this.listener = fragment;
        titles.add("الاستعلام عن الرصيد");
        titles.add("كشف حساب");
        titles.add("كشف بطاقات الدفع المسبق");
        titles.add("شراء بطاقات الدفع المسبق");
        titles.add("العمليات المالية");

        icons.add(R.drawable.query_account);
        icons.add(R.drawable.check_account);
        icons.add(R.drawable.check_card_account);
        icons.add(R.drawable.credit_card);
        icons.add(R.drawable.transfer_money);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public FunctionViewHolder onCreateViewHolder(ViewGroup itemType, int viewType) {
        return inflateViewHolder(itemType, viewType);
    }

    @Override
    public void onBindViewHolder(FunctionViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public static class FunctionViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView icon;

        public FunctionViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_funcation);
            title = itemView.findViewById(R.id.name_funcation);
        }
    }

    /**
     * The click handler captures the position at bind time and replaces any handler a recycled row
     * had. Taps report 0 for the balance inquiry title through 4 for financial operations, which
     * is list order, not an id.
     */
    public void bindItem(FunctionViewHolder holder, int position) {
        holder.icon.setImageResource(icons.get(position));
        holder.title.setText(titles.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    /**
     * Inflates without attaching so that RecyclerView can add the view itself.
     */
    public FunctionViewHolder inflateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_funcation_account, parent, false);
        return new FunctionViewHolder(view);
    }

    public interface FunctionClickListener {
        void onItemClick(int functionNumber);
    }
}
