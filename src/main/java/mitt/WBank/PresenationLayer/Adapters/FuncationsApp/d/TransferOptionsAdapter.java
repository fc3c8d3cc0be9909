/*
 * Shows two transfer options as icon-and-label rows in a RecyclerView and forwards each tap to the
 * hosting fragment as a row index. The constructor fills parallel title and icon lists.
 * onCreateViewHolder inflates a row through createHolder, and onBindViewHolder delegates to
 * bindHolder. bindHolder sets the icon and text for one index and routes clicks through
 * handleClick to the listener.
 */
package mitt.WBank.PresenationLayer.Adapters.FuncationsApp.d;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.PresenationLayer.Fragment.MainFinancialElectronicAccountFragment;
import mitt.WBank.R;

public class TransferOptionsAdapter extends RecyclerView.Adapter<TransferOptionsAdapter.FunctionViewHolder> {
    private OnItemClickListener listener;
  /**
   * Labels indexed by row. Its size is the item count, and icons must hold an entry at each of
   * these indexes.
   */
  private   List<String> titles;
  private   List<Integer> icons;

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public TransferOptionsAdapter(MainFinancialElectronicAccountFragment fragment) {
        // Assigning the fragment here requires MainFinancialElectronicAccountFragment to implement
        // OnItemClickListener. That fragment receives every tap.
        this.listener = fragment;
      titles = new ArrayList<>();
      icons = new ArrayList<>();
      titles.add("التحويل من حساب الي اخر");
      titles.add("شحن المحافظ");

      icons.add(R.drawable.ic_tranfer);
      icons.add(R.drawable.ic_digital_wallet);
      

    }


    /**
     * The clicked view is passed in but not used; only the bound position reaches the listener.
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
        // The lambda captures the position from this bind. Since the lists are fixed after the
        // constructor, it identifies the row, for example 1 for the second entry.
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
