/*
 * Lists payment providers by name and reports a tap to the fragment that created the adapter. That
 * fragment must implement FunctionClickListener and is stored as the listener. Each bound row
 * hides its icon, shows the provider name and, on a click, passes that row's Provider to
 * onFunctionSelected.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Provider;
import mitt.WBank.PresenationLayer.Fragment.ProvidersPaymentBillFragment;
import mitt.WBank.R;

public class FunctionsAdapter extends RecyclerView.Adapter {

    /**
     * Kept as the caller's list reference and never changed here. The adapter sends no
     * notifications, so a caller that edits the list must notify the adapter for the rows to
     * update.
     */
    List<Provider> functions;
    private FunctionClickListener listener;

    public FunctionsAdapter(ProvidersPaymentBillFragment fragment, List<Provider> functions) {

            this.functions = functions;
            this.listener = fragment;
    }

    @Override
     public int getItemCount() {
        return functions.size();
    }

    @Override
     public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFunctionHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFunction((FunctionViewHolder) holder, position);
    }

    public void bindFunction(FunctionsAdapter.FunctionViewHolder holder, final int position) {

        final Provider function = functions.get(position);
        // The icon is hidden on every bind, so no row ever shows one.
        holder.iconView.setVisibility(View.GONE);
        holder.nameView.setText(function.getProviderName());

        // The lambda captures the Provider object rather than the position, so the callback gets
        // the item this row was bound with.
        holder.itemView.setOnClickListener(v -> {
            listener.onFunctionSelected(function);
        });
    }

    public FunctionsAdapter.FunctionViewHolder createFunctionHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View cabView = inflater.inflate(R.layout.item_funcation_account, parent, false);
        return new FunctionViewHolder(cabView);
    }

    public class FunctionViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        ImageView iconView;

        public FunctionViewHolder(final View v) {
            super(v);
            iconView= v.findViewById(R.id.icon_funcation);
            nameView= v.findViewById(R.id.name_funcation);
        }
    }

    public interface FunctionClickListener {
        void onFunctionSelected(Provider provider);
    }
}
