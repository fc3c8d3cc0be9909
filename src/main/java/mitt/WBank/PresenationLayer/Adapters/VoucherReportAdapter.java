/*
 * Lists bought vouchers in a RecyclerView. Each row shows the provider name, the value with a
 * currency word, the creation time, the card secret and a logo chosen by comparing the provider id
 * with fixed codes. A trailing null entry is drawn as a progress row. Tapping a row copies the
 * card secret to the clipboard and shows a toast. addVouchers and hideLoading post their changes
 * to the UI thread, while showLoading and clearVouchers change the list on the calling thread.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.VoucherCard;
import mitt.WBank.R;

public class VoucherReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the rows in display order. A null entry marks the loading row.
     */
    List<VoucherCard> vouchers = new ArrayList<>();
    /**
     * Provider id strings that onBindViewHolder compares with equals to pick a logo.
     */
    private final String almadarCode = "33";
    private final String libyanaCode = "32";
    private final String lttCode = "31";
    private final String lsCode = "35";
    private final String contactsCode = "36";
    FragmentActivity activity;
    private RecyclerView recyclerView;
    /**
     * View-type ids: 0 draws a progress row and 1 draws a voucher row.
     */
    private final int progressViewType = 0;
    private final int voucherViewType = 1;

    public VoucherReportAdapter(FragmentActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    private void appendVouchers(final List<VoucherCard> vouchers) {
        // The index is read before addAll; with 5 vouchers and 3 new ones, the values are 5 and
        // then 3.
        int insertIndex = this.vouchers.size();
        this.vouchers.addAll(vouchers);
        // Here vouchers is the parameter, which hides the field, so the count is the number of new
        // entries.
        notifyItemRangeInserted(insertIndex, vouchers.size());
    }

    /**
     * Removes the last entry only when it is null, and notifies at the new size, which is the old
     * last index.
     */
    private void removeLoadingItem() {
        if (vouchers.size() > 0) {
            if (vouchers.get(vouchers.size() - 1) == null) {
                vouchers.remove(vouchers.size() - 1);
                notifyItemRemoved(vouchers.size());
            }
        }
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Null entries get the progress layout and the rest get the voucher layout.
        if (vouchers.get(position) != null) {
            return voucherViewType;
        } else {
            return progressViewType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        // Any view type other than voucherViewType inflates the progress layout.
        if (viewType == voucherViewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_voucher_report, parent, false);
            return new VoucherViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_progress, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,
                                 final int position) {
        // Progress rows are left as inflated.
        if (viewHolder instanceof VoucherViewHolder) {
            VoucherViewHolder voucherViewHolder = (VoucherViewHolder) viewHolder;
            VoucherCard voucher = vouchers.get(position);
            voucherViewHolder.nameText.setText(voucher.getProviderName());
            // The text is the card value followed by a space, the currency word and a trailing
            // space.
            voucherViewHolder.valueText.setText(voucher.getCardValue() + " " + "دينار" + " ");
            voucherViewHolder.dateText.setText(voucher.getCreationTime());
            voucherViewHolder.secretText.setText(voucher.getCardSecret());
            // The first matching code wins. An id that matches none sets no image in this bind,
            // and a null provider id makes equals throw.
            if (voucher.getProviderId().equals(lttCode)) {
                voucherViewHolder.imageView.setImageResource(R.drawable.ic_almadar);
            } else if (voucher.getProviderId().equals(libyanaCode)) {
                voucherViewHolder.imageView.setImageResource(R.drawable.ic_libyana);

            } else if (voucher.getProviderId().equals(almadarCode)) {
                voucherViewHolder.imageView.setImageResource(R.drawable.ic_ltt);

            } else if (voucher.getProviderId().equals(lsCode)) {
                voucherViewHolder.imageView.setImageResource(R.drawable.ic_ls_logo);
            } else if (voucher.getProviderId().equals(contactsCode)) {
                voucherViewHolder.imageView.setImageResource(R.drawable.contancts);
            }
            // The click copies this row's card secret, captured at bind time, under a fixed clip
            // label and confirms with a short toast.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The clipboard is looked up on each click through the activity.
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("رقم الكرت", voucher.getCardSecret());
                    clipboard.setPrimaryClip(clipData);
                    Toast.makeText(activity, "لقد تم النسخ رقم الكرت", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Finds each view once when the holder is created, so binds only set content.
     */
    class VoucherViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView valueText;
        TextView dateText;
        TextView secretText;
        ImageView imageView;

        VoucherViewHolder(final View view) {
            super(view);
            nameText = (TextView) view
                    .findViewById(R.id.voucher_name);
            valueText = view
                    .findViewById(R.id.value_voucher);
            dateText = view.findViewById(R.id.order_date);
            secretText = view.findViewById(R.id.voucher_secret);
            imageView = view.findViewById(R.id.title_image_view);

        }
    }


    class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(final View view) {
            super(view);
        }
    }

    /**
     * Posts the append to the UI thread so the list change and its notify call happen there.
     */
    public void addVouchers(List<VoucherCard> vouchers) {
        activity.runOnUiThread(() -> appendVouchers(vouchers));
    }

    // A null entry stands for the loading row at the end of the list.
    public void showLoading() {
        // Adds a loading row only if the list is empty or its last entry is non-null, so repeat
        // calls add no second one.
        if ((vouchers.size() == 0) || (vouchers.get(vouchers.size() - 1) != null)) {
            vouchers.add(null);
            notifyItemInserted(vouchers.size() - 1);
        }
    }

    /**
     * Does nothing if the last entry is not the loading row.
     */
    public void hideLoading() {
        activity.runOnUiThread(() -> removeLoadingItem());
    }

    public void clearVouchers() {
        // Swaps in a new empty list, which drops any loading row too, then asks for a full redraw.
        // This is not posted to the UI thread.
        vouchers = new ArrayList<>();
        notifyDataSetChanged();
    }
}
