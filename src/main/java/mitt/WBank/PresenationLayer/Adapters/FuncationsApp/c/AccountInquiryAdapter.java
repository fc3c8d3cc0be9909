/*
 * Shows a fixed menu of four account-inquiry options as icon-and-label rows in a RecyclerView and
 * reports each tap to the hosting fragment by row index. The constructor fills two parallel lists.
 * onCreateViewHolder inflates a row through createHolder, and onBindViewHolder hands off to
 * bindHolder, which reads both lists at the same index and attaches the click handler.
 */
package mitt.WBank.PresenationLayer.Adapters.FuncationsApp.c;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.PresenationLayer.Fragment.ElectronicAccountFragment;
import mitt.WBank.R;

public class AccountInquiryAdapter extends RecyclerView.Adapter<AccountInquiryAdapter.FunctionViewHolder> {
  /**
   * Row labels. Position i here pairs with icons at position i, and the size of this list alone
   * sets the row count.
   */
  private   List<String> titles;
  /**
   * Drawable resource ids, one for each title and in the same order. Because getItemCount only
   * counts titles, this list needs at least as many entries or bindHolder throws
   * IndexOutOfBoundsException.
   */
  private   List<Integer> icons;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public AccountInquiryAdapter(ElectronicAccountFragment fragment) {
        // The fragment becomes the click listener, so this assignment only compiles if
        // ElectronicAccountFragment implements OnItemClickListener.
        this.listener = fragment;
      titles = new ArrayList<>();
      icons = new ArrayList<>();
        titles.add("الاستعلام عن الرصيد");
        titles.add("كشف حساب");
        titles.add("كشف بطاقات الدفع المسبق");
      titles.add("العمليات المالية");
      
      icons.add(R.drawable.ic_query_balnce);
      icons.add(R.drawable.statement_icon);
      icons.add(R.drawable.statement_icon);
      icons.add(R.drawable.ic_transation_money);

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

  /**
   * The position captured in the click handler is the index at bind time. The lists are never
   * changed after construction, so it matches the tapped row; for example, tapping the fourth row
   * reports 3.
   */
  public void bindHolder(FunctionViewHolder holder, final int position) {
        holder.iconView.setImageResource(icons.get(position));
        holder.titleView.setText(titles.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClicked(position);
            }
        });
    }
  
  public FunctionViewHolder createHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new FunctionViewHolder(inflater.inflate(R.layout.item_funcation_account, parent, false));
  }

    @Override
    public void onBindViewHolder(@NonNull FunctionViewHolder holder, int position) {
        bindHolder(holder, position);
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
