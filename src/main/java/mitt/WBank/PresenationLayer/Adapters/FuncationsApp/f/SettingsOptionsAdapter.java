/*
 * Presents two account-settings options as icon-and-label rows in a RecyclerView and reports taps
 * to the hosting fragment by row index. The title and icon lists are created when they are
 * declared, then filled by the constructor. onCreateViewHolder goes through createHolder to
 * inflate a row, and onBindViewHolder delegates to bindHolder. bindHolder reads both lists at the
 * same index and installs the click handler.
 */
package mitt.WBank.PresenationLayer.Adapters.FuncationsApp.f;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.PresenationLayer.Fragment.SettingsAccountFragment;
import mitt.WBank.R;

public class SettingsOptionsAdapter extends RecyclerView.Adapter<SettingsOptionsAdapter.FunctionViewHolder> {
  /**
   * Because these lists are initialized in their declarations, they already exist when the
   * constructor body adds to them. Titles set the row count, and icons must pair with them by
   * index.
   */
  private List<String> titles =new ArrayList<>();
  private List<Integer> icons =new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public SettingsOptionsAdapter(SettingsAccountFragment fragment) {
        // Each tap goes to this fragment, which must implement OnItemClickListener for the
        // assignment to compile.
        this.listener = fragment;
      titles.add("تغير البريد الاكتروني");
      titles.add("تغير كلمة مرور التطبيق");

      icons.add(R.drawable.ic_update_email);
      icons.add(R.drawable.ic_update_password);
      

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
   * The anonymous listener keeps the position passed to this bind. The two rows report 0 and 1,
   * and those values stay valid because the lists never change after construction.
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
