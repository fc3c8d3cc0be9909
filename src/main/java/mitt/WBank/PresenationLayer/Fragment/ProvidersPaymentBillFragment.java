/*
 * Lists bill providers and runs a two-dialog payment flow for each selection. onCreateView reads
 * the provider list and account type from the arguments, fills the recycler, then registers and
 * attaches the BillDetailsView callbacks. Selecting a provider opens VerifyBillDialog, and the
 * customer number entered there goes to payBill, which stores it with the provider id and asks the
 * presenter for the bill. showBill then opens ConfirmBillDialog, whose confirm action submits the
 * bill using the stored values, and onPaymentDone resets the host screen.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.BillInfo;
import mitt.WBank.ApplicationLayer.model.Provider;
import mitt.WBank.ApplicationLayer.startup.payments.bills.details.BillDetailsPresenter;
import mitt.WBank.ApplicationLayer.startup.payments.bills.details.BillDetailsView;
import mitt.WBank.PresenationLayer.Adapters.FuncationsApp.SpacingItemDecoration;
import mitt.WBank.PresenationLayer.Adapters.FunctionsAdapter;
import mitt.WBank.PresenationLayer.Dialogs.ConfirmBillDialog;
import mitt.WBank.PresenationLayer.Dialogs.ConfirmBillDialog.ConfirmListener;
import mitt.WBank.PresenationLayer.Dialogs.VerifyBillDialog;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.injection.fragments.ProvidersPaymentComponent;

public class ProvidersPaymentBillFragment extends BaseFragment implements FunctionsAdapter.FunctionClickListener {

    /**
     * Provider list taken from the PAYMENT_BILL argument and handed to FunctionsAdapter in
     * setupRecycler.
     */
    List<Provider> bills;
    @BindView(R.id.recycler_funcation_financial_transcation)
    RecyclerView mProvidersPaymentBillRecyclerView;
    BillDetailsPresenter billPresenter;
    ScreenView host;
    CountListener transactionHost;
    VerifyBillDialog providerDialog;
    ConfirmBillDialog billDialog;
    /**
     * customerNumber and billId are written in payBill and read later by the confirm listener, so
     * that listener always submits the values from the most recent payBill call.
     */
    String customerNumber;
    String billId;
    /**
     * Comes from the ACCOUNT_TYPE argument, and is 0 when the key is absent because Bundle.getInt
     * defaults to 0. It is passed to both payBill and submitBill.
     */
    int accountType;

    public static ProvidersPaymentBillFragment newInstance() {
        return new ProvidersPaymentBillFragment();
    }

    private void animateList(RecyclerView recyclerView) {
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView.getContext(),
                R.anim.layout_animation_from_bottom));
        // Relies on the adapter installed by setupRecycler, since getAdapter() returns null before
        // then.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    private void payBill(Provider provider, String customerNumber) {
        this.customerNumber = customerNumber;
        this.billId = provider.getProviderId();
        host.setStatus("يرجي الانتظار قليلا", true);
        // The host status is set before the request, so the wait message is already showing while
        // the presenter works.
        billPresenter.payBill(billId, this.customerNumber, this.accountType);
    }

    private void setupPresenter() {
        billPresenter.attachView(new BillDetailsView() {
            @Override
            public void showMessage(String message) {
                host.refresh();
                billDialog.dismissSafely();
                // The message is formatted by host.loadItems, and the result goes to
                // host.removeItems once the confirmation dialog has been closed.
                ArrayList<String> formatedMessage = host.loadItems(message);
                host.removeItems(formatedMessage);
            }

            @Override
            public void showBill(BillInfo billInfo) {
                host.refresh();
                // The verification dialog closes before the confirmation dialog opens, so only one
                // of them is on screen at a time.
                providerDialog.dismissSafely();
                billDialog = ConfirmBillDialog.create(getActivity(), billInfo);
                billDialog.setListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        host.setStatus("يرجي الانتظار قليلا", true);
                        // billId and customerNumber come from the fields set in payBill, not from
                        // this callback. billInfo supplies only the bill account number.
                        billPresenter.submitBill(billId, billInfo.getBillAccountNo(),
                                customerNumber, accountType);
                    }
                });
                billDialog.showSafely();
            }

            @Override
            public void onPaymentDone() {
                host.refresh();
                host.resetView();
            }

            @Override
            public void onMessages(List<String> messages) {
                host.refresh();
                host.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> codes) {
                host.refresh();
                // Codes are turned into text by host.formatIndices and then saved the same way
                // onMessages saves its strings.
                List<String> formatedMessage = host.formatIndices(codes);
                host.saveItems(formatedMessage);
            }
        });
    }

    private void registerBus() {
        ProvidersPaymentComponent.getInstance().injectFragment(this, isProductionBuild());
    }

    private void setupRecycler() {
        int spacing = getResources().getDimensionPixelOffset(R.dimen.default_spacing_small);
        mProvidersPaymentBillRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mProvidersPaymentBillRecyclerView.setAdapter(new FunctionsAdapter(this, bills));
        mProvidersPaymentBillRecyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_financial_transaction, container, false);
        super.bindViews(view);
        transactionHost = (CountListener) getActivity();
        host = (ScreenView) getActivity();
        // If getArguments() returns null, bills stays null and accountType keeps 0.
        if (getArguments() != null) {
            // The cast is checked only as List, so if the stored elements are not Provider, the
            // failure shows up later when an element is read.
            bills = (List<Provider>) getArguments().getSerializable("PAYMENT_BILL");
            accountType = getArguments().getInt("ACCOUNT_TYPE");
            if (bills == null)
                bills = new ArrayList<>();
        }
        setupRecycler();
        animateList(mProvidersPaymentBillRecyclerView);
        setLoading(false);
        // registerBus comes before setupPresenter, which calls attachView on billPresenter, a
        // field assigned nowhere in this class.
        registerBus();
        setupPresenter();
        return view;
    }

    @Override
    public void onFunctionSelected(final Provider provider) {
        providerDialog = VerifyBillDialog.create(getActivity(), provider.getProviderName());
        // The lambda captures this provider, so the customer number entered is paired with the
        // provider that was tapped.
        providerDialog.setListener(customerNo -> payBill(provider, customerNo));
        providerDialog.showSafely();
    }
}
