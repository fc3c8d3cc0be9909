/*
 * Shows voucher providers as expandable groups, whose children are the voucher values listed for
 * each provider. A group row shows the provider name, an icon chosen by provider id, and a title
 * that is bold when expanded and normal otherwise. A child row shows one voucher value with a
 * fixed suffix. Tapping a child calls showTransaction on the fragment, which must implement
 * TransactionListener, with that provider and voucher string.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.VoucherProvider;
import mitt.WBank.PresenationLayer.Fragment.BuyVoucherFragment;
import mitt.WBank.PresenationLayer.callbacks.TransactionListener;
import mitt.WBank.R;

public class VoucherExpandableAdapter extends BaseExpandableListAdapter {

    List<VoucherProvider> groups;
    Context context;
    TransactionListener listener;

    /**
     * The fragment becomes the listener. The context is used only to get the layout inflater.
     */
    public VoucherExpandableAdapter(BuyVoucherFragment fragment, List<VoucherProvider> groups, Context context) {
        this.groups = groups;
        this.context = context;
        this.listener = fragment;
}

    private void onVoucherClicked(VoucherProvider provider, String voucher, View v) {
        listener.showTransaction(provider,voucher);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.groups.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        VoucherProvider provider = (VoucherProvider) getGroup(groupPosition);
        // childPosition stays within the provider's voucher list because getChildrenCount reports
        // that list's size.
        String voucher = provider.getVouchers().get(childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.type_voucher, parent, false);
        }
        // The listener is replaced on every bind, so a reused row sends the provider and voucher
        // it now shows.
        convertView.setOnClickListener(v -> onVoucherClicked(provider,voucher,v));

        TextView txtListChild = convertView.findViewById(R.id.title_type);
        txtListChild.setText(voucher + " دينار ");


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws NullPointerException if a provider's voucher list is null.
        return this.groups.get(groupPosition).getVouchers().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {

        VoucherProvider provider = (VoucherProvider) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.header_voucher, parent, false);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.header);
        // After the name, the icon is chosen by comparing getProviderId with 31, 32, 33, 35 and
        // 36, each picking its own drawable; any other id gets the default icon. getProviderId
        // must not return null, since equals is called on it.
        lblListHeader.setText(provider.getProviderName());
        ((ImageView)convertView.findViewById(R.id.icon_voucher)).setImageResource(provider.getProviderId().equals("31")?R.drawable.ic_almadar:
                provider.getProviderId().equals("32")?R.drawable.ic_libyana:
                        provider.getProviderId().equals("33")?R.drawable.ic_ltt:
                        provider.getProviderId().equals("35")?R.drawable.ic_ls_logo:
                                provider.getProviderId().equals("36")?R.drawable.contancts:R.drawable.ic_prepaid_card);

        if (isExpanded) {
            lblListHeader.setTypeface(lblListHeader.getTypeface(), Typeface.BOLD);
        } else {
            lblListHeader.setTypeface(lblListHeader.getTypeface(), Typeface.NORMAL);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they do not stay attached to items when the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return false;
    }

}
