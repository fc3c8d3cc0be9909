/*
 * Shows voucher providers in an expandable list and takes a purchase through two confirmations:
 * first a warning dialog for the chosen provider and category, then a dialog that collects a
 * confirmation code. The choice made in the first step is kept in selectedVoucher and category. It
 * is read back when the code is submitted, together with the accountType taken from the fragment
 * arguments. Each presenter callback first calls activityView.refresh(). The result callbacks then
 * pass messages or codes to the host activity, which must implement ScreenView.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.VoucherProvider;
import mitt.WBank.ApplicationLayer.presenters.voucher.purchase.BuyCardView;
import mitt.WBank.ApplicationLayer.presenters.voucher.purchase.BuyVoucherContract;
import mitt.WBank.PresenationLayer.Adapters.VoucherExpandableAdapter;
import mitt.WBank.PresenationLayer.Dialogs.EnterConfirmNumberTransactionDialog;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.callbacks.TransactionListener;
import mitt.WBank.R;
import mitt.WBank.binding.BuyVoucherInjector;

public class BuyVoucherFragment extends BaseFragment implements TransactionListener {

    @BindView(R.id.voucher_expandable_listview)
    ExpandableListView expandableListView;
    /**
     * Index of the group currently expanded. It starts at 0 to match the expandGroup(0) done when
     * the adapter is set, so the first expansion of another group collapses group 0.
     */
    private int expandedGroup = 0;
    private EnterConfirmNumberTransactionDialog confirmDialog;

    /**
     * Not assigned in this class. bindPresenterCallbacks dereferences it right after initPresenter
     * runs, so the injector call has to set it.
     */
    BuyVoucherContract presenter;
    /**
     * Set when the warning dialog is confirmed and read by onComplete. Together with category it
     * carries the choice through to the code dialog.
     */
    VoucherProvider selectedVoucher;
    ScreenView activityView;
    String category;
    int accountType;

    public static BuyVoucherFragment newInstance() {
        return new BuyVoucherFragment();
    }

    /**
     * Runs from the dialog's show listener, when the title, content and confirm views can be
     * looked up. The cancel button keeps its default font, and the font is read from the assets
     * each time a dialog is shown.
     */
    private void styleDialog(SweetAlertDialog dialog, DialogInterface di) {
        TextView title = dialog.findViewById(R.id.title_text);
        TextView text = dialog.findViewById(R.id.content_text);
        Button ok = dialog.findViewById(R.id.confirm_button);
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/artfont.otf");
        title.setTypeface(font);
        text.setTypeface(font);
        ok.setTypeface(font);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_voucher, parent, false);
        super.bindViews(view);
        // The cast throws ClassCastException unless the host activity implements ScreenView.
        activityView = (ScreenView) getActivity();
        initPresenter();
        bindPresenterCallbacks();
        // Arguments are cleared after use, so a later onCreateView on the same instance skips this
        // block: no new adapter is set and accountType keeps its earlier value.
        if (getArguments() != null) {
            List<VoucherProvider> voucherProviderList = (List<VoucherProvider>) getArguments().getSerializable("Voucher");
            accountType = getArguments().getInt("ACCOUNT_TYPE");
            VoucherExpandableAdapter adapter = new VoucherExpandableAdapter(this, voucherProviderList, getContext());
            expandableListView.setAdapter(adapter);
            expandableListView.expandGroup(0);
            setArguments(null);
        }
        expandableListView.setOnGroupExpandListener(groupPosition -> onGroupExpanded(groupPosition));
        return view;
    }

    /**
     * Stores the choice for the later submit call, then shows the wait status before calling
     * presenter.cancel(). The sd argument is not used.
     */
    private void onVoucherConfirmed(SweetAlertDialog sweetAlertDialog, VoucherProvider voucherProvider, String cat, SweetAlertDialog sd) {
        sweetAlertDialog.dismiss();
        selectedVoucher = voucherProvider;
        category = cat;
        activityView.setStatus("يرجي الانتظار قليلا", true);
        presenter.cancel();
    }

    private void initPresenter() {
        BuyVoucherInjector.getInstance().inject(this, isProductionBuild());
    }

    private static void dismissDialog(SweetAlertDialog dialog) {
        dialog.cancel();
    }

    /**
     * Builds the warning dialog naming the provider and category. Confirming leads to
     * onVoucherConfirmed, and cancelling only cancels the dialog.
     */
    private void buildConfirmDialog(VoucherProvider voucherProvider, String cat) {
        String voucherName = voucherProvider.getProviderName();
        String msg = " هل أنت متأكد من طلب شراء بطاقة " + voucherName + " من فئة " + cat;
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
        dialog.setTitleText("رسالة تاكيد");
        dialog.setContentText(msg);
        dialog.setConfirmText("موافق");
        dialog.setConfirmClickListener(sd -> onVoucherConfirmed(dialog, voucherProvider, cat, sd));
        dialog.setCancelClickListener(d -> dismissDialog(d));
        dialog.setCancelText("الغاء");
        dialog.setOnShowListener(di -> styleDialog(dialog, di));
        showDialog(dialog);
    }

    private void bindPresenterCallbacks() {
        presenter.setView(new BuyCardView() {
            @Override
            public void onConfirmationRequired() {
                activityView.refresh();
                // A new code dialog is created for each confirmation request and kept in
                // confirmDialog so its own listener can dismiss it.
                confirmDialog = EnterConfirmNumberTransactionDialog.create(getContext());
                confirmDialog.setListener(new EnterConfirmNumberTransactionDialog.ConfirmCodeListener() {
                    @Override
                    public void onResend() {
                        // Resending dismisses the code dialog and makes the same cancel call as
                        // the first confirmation.
                        confirmDialog.dismissDialog();
                        activityView.setStatus("يرجي الانتظار قليلا", true);
                        presenter.cancel();
                    }

                    @Override
                    public void onComplete(String s) {
                        confirmDialog.dismissDialog();
                        activityView.setStatus("يرجي الانتظار قليلا", true);
                        // Submits the provider id and category stored by onVoucherConfirmed, the
                        // accountType from the arguments and the entered code s. If
                        // selectedVoucher was never set, this throws NullPointerException.
                        presenter.submit(selectedVoucher.getProviderId(), category, accountType, s);
                    }
                });
                confirmDialog.show();
            }

            @Override
            public void onPurchaseCompleted(List<String> errorMessages) {
                activityView.refresh();
                activityView.removeItems(errorMessages);
            }

            @Override
            public void onConnectionFailed() {
                activityView.refresh();
                activityView.resetView();
            }

            @Override
            public void onServerErrors(List<String> errorMessages) {
                activityView.refresh();
                activityView.saveItems(errorMessages);
            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {
                activityView.refresh();
                // Numeric error codes are turned into display items by the activity's
                // formatIndices before they are saved.
                activityView.saveItems(activityView.formatIndices(errorCodes));
            }
        });
    }

    // keeps at most one group expanded
    private void onGroupExpanded(int groupPosition) {
        // Trace: with expandedGroup 0, expanding group 2 collapses 0 and records 2, while
        // expanding the already recorded group collapses nothing. A value of -1 skips the
        // collapse.
        if (expandedGroup != -1 && groupPosition != expandedGroup) {
            expandableListView.collapseGroup(expandedGroup);
        }
        this.expandedGroup = groupPosition;
    }

    /**
     * Public, so any SweetAlertDialog can use the same guarded show. On an exception the dialog
     * just does not appear and no other state changes.
     */
    public void showDialog(SweetAlertDialog dialog) {
        try {
            dialog.show();
        } catch (Exception e) {
            // failures while showing are ignored
        }
    }

    @Override
    public void showTransaction(VoucherProvider voucherProvider, String category) {
        // The fragment is passed to the adapter as its TransactionListener. A call here only opens
        // the warning dialog.
        buildConfirmDialog(voucherProvider, category);
    }
}
