/*
 * Lists wallet providers by name, marks two known provider ids with an icon, and reports taps to
 * the owning fragment with an option number chosen from the provider id. The list passed in is
 * held as given and read on every count and bind.
 */
package mitt.WBank.PresenationLayer.Adapters.FuncationsApp.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.WalletProvider;
import mitt.WBank.PresenationLayer.Fragment.DigitalWalletFragment;
import mitt.WBank.R;

public class DigitalWalletAdapter extends RecyclerView.Adapter<DigitalWalletAdapter.DigitalWalletViewHolder> {

    private WalletClickListener listener;
    List<WalletProvider> wallets;

    public DigitalWalletAdapter(DigitalWalletFragment fragment, List<WalletProvider> walletList) {
        this.wallets = walletList;
        // The fragment must implement WalletClickListener for this assignment to compile.
        this.listener = fragment;
    }

    @Override
    public int getItemCount() {
        return wallets.size();
    }

    @Override
    public DigitalWalletViewHolder onCreateViewHolder(ViewGroup itemType, int viewType) {
        return inflateViewHolder(itemType, viewType);
    }

    @Override
    public void onBindViewHolder(DigitalWalletViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public static class DigitalWalletViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView icon;

        public DigitalWalletViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_funcation);
            title = itemView.findViewById(R.id.name_funcation);
        }

        /**
         * Visibility is set back to VISIBLE first because a reused holder may still have it GONE
         * from an earlier row; "1" and "111" get their own icons, and any other value, null
         * included, hides the icon.
         */
        void setStatusIcon(String status) {
            icon.setVisibility(View.VISIBLE);
            if ("1".equals(status))
                icon.setImageResource(R.drawable.ic_tadawu);
            else if ("111".equals(status))
                icon.setImageResource(R.drawable.ic_saddad);
            else
                icon.setVisibility(View.GONE);
        }
    }

    public void bindItem(DigitalWalletViewHolder holder, int position) {
        WalletProvider wallet = wallets.get(position);
        holder.title.setText(wallet.getWalletName());
        holder.setStatusIcon(wallet.getProviderId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option is 2 only for provider id "1"; every other id, "111" and null
                // included, gives 3. Calling equals on the literal keeps a null id from throwing.
                if ("1".equals(wallet.getProviderId()))
                    listener.onWalletClick(wallet, 2);
                else
                    listener.onWalletClick(wallet, 3);
            }
        });
    }

    /**
     * Uses the same icon_funcation and name_funcation ids as the account function rows but
     * inflates its own item_digital_wallet layout.
     */
    public DigitalWalletViewHolder inflateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_digital_wallet, parent, false);
        return new DigitalWalletViewHolder(view);
    }

    public interface WalletClickListener {
        void onWalletClick(WalletProvider wallet, int option);
    }

}
