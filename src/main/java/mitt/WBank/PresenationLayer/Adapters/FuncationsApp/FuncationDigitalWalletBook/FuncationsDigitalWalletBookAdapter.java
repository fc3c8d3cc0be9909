/*
 * Shows a list of friend accounts in a RecyclerView, drawing a trailing null entry as a progress
 * row while more data loads. addWallets, addWallet, hideLoading and removeWallet post their work
 * to the activity's UI thread. The private helpers they call then change the shared wallets list
 * and send the matching notify call, while showLoading changes the list on the calling thread.
 * Taps on a row's charge or remove button go to the WalletActionListener given to the constructor.
 */
package mitt.WBank.PresenationLayer.Adapters.FuncationsApp.FuncationDigitalWalletBook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.FriendAccount;
import mitt.WBank.R;

public class FuncationsDigitalWalletBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the rows in display order. A null entry marks the loading row, and getItemViewType
     * relies on that.
     */
    private List<FriendAccount> wallets = new ArrayList<>();
    private FragmentActivity activity;
    private WalletActionListener listener;

    private RecyclerView recyclerView;
    /**
     * View-type ids: 0 draws a progress row and 1 draws an account row.
     */
    private final int progressViewType = 0;
    private final int walletViewType = 1;

    public FuncationsDigitalWalletBookAdapter(FragmentActivity activity, RecyclerView recyclerView, WalletActionListener listener) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    /**
     * Forwards the clicked position and account to the listener, unchanged.
     */
    private void onRemoveClick(final int poisiton, final FriendAccount s, View view) {
        listener.onRemove(poisiton, s);
    }

    private void onChargeClick(final FriendAccount s, View view) {
        listener.onCharge(s);
    }

    private void appendWallets(final List<FriendAccount> vouchers) {
        // The index is read before addAll; with 4 wallets and 2 new ones, the values are 4 and
        // then 2.
        int insertIndex = wallets.size();
        wallets.addAll(vouchers);
        notifyItemRangeInserted(insertIndex, vouchers.size());
    }

    /**
     * Puts the new account at the top, so every existing row shifts down by one. With 3 rows, the
     * old row 0 becomes row 1, and a trailing loading row stays last.
     */
    private void insertWallet(final FriendAccount account) {
        wallets.add(0, account);
        notifyItemInserted(0);
    }

    /**
     * Removes the last entry only when it is null. The size read after removal equals the removed
     * index: with 6 entries and a null at index 5, the list drops to 5 entries and notifies
     * removal at 5.
     */
    private void removeLoadingItem() {
        if (wallets.size() > 0) {
            if (wallets.get(wallets.size() - 1) == null) {
                wallets.remove(wallets.size() - 1);
                notifyItemRemoved(wallets.size());
            }
        }
    }

    /**
     * An out-of-range position makes remove throw. The exception is caught and printed before
     * notifyItemRemoved runs, so the list and the adapter stay in step.
     */
    private void removeItemAt(int position) {
        try {
            wallets.remove(position);
            notifyItemRemoved(position);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return wallets.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Null entries get the progress layout and every other entry gets the account layout.
        if (wallets.get(position) != null) {
            return walletViewType;
        } else {
            return progressViewType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        // Any view type other than walletViewType, including 0, inflates the progress layout.
        if (viewType == walletViewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_digital_wallet_book, parent, false);
            return new FriendListViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_progress, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,
                                 final int position) {
        // Progress holders have nothing to bind, so only account rows are filled in.
        if (viewHolder instanceof FriendListViewHolder) {
            FriendListViewHolder walletViewHolder = (FriendListViewHolder) viewHolder;
            FriendAccount wallet = wallets.get(position);
            walletViewHolder.mNickName.setText(wallet.getNickName());
            // The listeners are set again on every bind, so a recycled holder always acts on the
            // wallet now at this position.
            walletViewHolder.mChargeBtn.setOnClickListener(view -> onChargeClick(wallet,view));
            // The position passed to onRemove is the row's adapter position at the time of the click.
            walletViewHolder.mRemoveBtn.setOnClickListener(view -> onRemoveClick(walletViewHolder.getAdapterPosition(),wallet,view));
        }
    }

    public static class FriendListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nick_name)
        TextView mNickName;
        @BindView(R.id.charge_clicked)
        LinearLayout mChargeBtn;
        @BindView(R.id.remove_clicked)
        LinearLayout mRemoveBtn;

        public FriendListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Has no fields: the progress layout is shown as inflated.
     */
    class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(final View view) {
            super(view);
        }
    }

    /**
     * runOnUiThread runs the append at once when already on the UI thread and otherwise queues it
     * there. This keeps list changes and notify calls on that thread.
     */
    public void addWallets(List<FriendAccount> vouchers) {
        activity.runOnUiThread(() -> appendWallets(vouchers));
    }

    public void addWallet(FriendAccount account) {
        activity.runOnUiThread(() -> insertWallet(account));
    }

    // A null entry stands for the loading row at the end of the list.
    public void showLoading() {
        // Adds a loading row only when the list is empty or its last entry is not already null.
        // This keeps at most one loading row at the end, and a repeat call does nothing.
        if ((wallets.size() == 0) || (wallets.get(wallets.size() - 1) != null)) {
            wallets.add(null);
            notifyItemInserted(wallets.size() - 1);
        }
    }

    /**
     * Does nothing when the last entry is not the loading row.
     */
    public void hideLoading() {
        activity.runOnUiThread(() -> removeLoadingItem());
    }

    /**
     * The position is used as given. A stale or out-of-range value is caught in removeItemAt.
     */
    public void removeWallet(int position) {
        activity.runOnUiThread(() -> removeItemAt(position));
    }

    /**
     * onRemove also receives the row's adapter position at click time, not only the account.
     */
    public interface WalletActionListener {
        void onRemove(int position, FriendAccount account);

        /**
         * Receives only the account, not its position.
         */
        void onCharge(FriendAccount account);
    }
}
