/*
 * Lists three financial-transaction options as icon-and-label rows in a RecyclerView and reports
 * the tapped row's index to the hosting fragment. The constructor builds two parallel lists,
 * titles and icons. onCreateViewHolder inflates the shared row layout via createHolder, and
 * onBindViewHolder calls bindHolder. bindHolder fills one row from both lists and sends clicks
 * through handleClick to the listener.
 */
package mitt.WBank.PresenationLayer.Adapters.FuncationsApp.e;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.PresenationLayer.Fragment.MainFinancialTransactionFragment;
import mitt.WBank.R;

public class TransactionOptionsAdapter extends RecyclerView.Adapter<TransactionOptionsAdapter.FunctionViewHolder> {
  private   OnItemClickListener listener;
  /**
   * Row labels in display order. getItemCount returns this list's size, so icons must match it
   * index for index.
   */
  private   List<String> titles;
  private   List<Integer> icons;

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public TransactionOptionsAdapter(MainFinancialTransactionFragment fragment) {
        // The fragment is the only listener, so MainFinancialTransactionFragment has to implement
        // OnItemClickListener for this line to compile.
        this.listener = fragment;
        titles = new ArrayList<>();
      icons = new ArrayList<>();
      titles.add("التحويل من حساب الي اخر");
        titles.add("شحن المحافظ");
        titles.add("دفع الفواتير");


      icons.add(R.drawable.ic_bank_icon);
      icons.add(R.drawable.ic_payment_method);
      icons.add(R.drawable.ic_paybill);
      

    }


    /**
     * Only the position is forwarded to the listener; the view argument is ignored.
     */
    private void handleClick(int position, View view) {
        listener.onItemClicked(position);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public FunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionViewHolder holder, final int position) {
        bindHolder(holder, position);
    }

  public void bindHolder(FunctionViewHolder holder, final int position) {
        holder.iconView.setImageResource(icons.get(position));
        holder.titleView.setText(titles.get(position));
        // The position captured here is the adapter index from this bind. With three fixed rows,
        // the listener gets 0, 1 or 2 depending on which row was tapped.
        holder.itemView.setOnClickListener(view -> handleClick(position, view));
    }

  public FunctionViewHolder createHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new FunctionViewHolder(inflater.inflate(R.layout.item_funcation_account, parent, false));
  }

    public static class FunctionViewHolder extends RecyclerView.ViewHolder {

      ImageView iconView;
      TextView titleView;

        public FunctionViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon_funcation);
            titleView = itemView.findViewById(R.id.name_funcation);
        }
    }
}
