/*
 * Shows count rows of branch entries, each with the same icon and a label that the TableCallback
 * supplies for the bank id and row position. A tap calls setSize on the same callback with the
 * bank id and position, so the adapter itself holds no branch data.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mitt.WBank.PresenationLayer.callbacks.TableCallback;
import mitt.WBank.R;

public class BranchesAdapter extends RecyclerView.Adapter {

    private int iconRes;
    /**
     * Fixed at construction with no setter, so a different row count needs a new adapter.
     */
    private int count;
    private int bankId;
    private TableCallback listener;

    public BranchesAdapter(int iconRes, int count, int bankId, TableCallback listener) {
        this.listener = listener;
        this.bankId = bankId;
        this.count = count;
        this.iconRes = iconRes;


    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBranchHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBranch((BranchViewHolder) holder, position);
    }

    /**
     * The label, icon and click listener are set again on every bind, so a reused holder always
     * matches its new position.
     */
    public void bindBranch(BranchViewHolder holder, final int position) {
        holder.bankName.setText(listener.getLabel(bankId, position));
        holder.icon.setImageResource(iconRes);
        holder.itemView.setOnClickListener(v -> listener.setSize(bankId,position));
    }

    public BranchViewHolder createBranchHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View cabView = inflater.inflate(R.layout.items_branches, parent, false);
        return new BranchViewHolder(cabView);
    }

    class BranchViewHolder extends RecyclerView.ViewHolder {

        TextView bankName;
        ImageView icon;

        BranchViewHolder(final View v) {
            super(v);
            bankName = v.findViewById(R.id.bank_name);
            icon = v.findViewById(R.id.icon);
        }
    }
}
