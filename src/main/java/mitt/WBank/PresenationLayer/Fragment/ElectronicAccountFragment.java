/*
 * Presents the electronic account's functions as a list and sends each choice to a balance
 * request, a statement screen, a voucher report or a login screen. onCreateView creates the child
 * fragments and runs registerEvents. It then attaches listener objects to the two services and
 * builds the list. onItemClicked either starts a service request or swaps a child fragment into
 * R.id.frame. Service replies come back through the listeners: a balance opens a BalanceDialog,
 * and a voucher list becomes voucherFragment's arguments before that screen is shown. Messages and
 * error codes go to the host's ScreenView. The host activity must implement both CountListener and
 * ScreenView.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.io.Serializable;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.VoucherProvider;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.balance.BalanceView;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListView;
import mitt.WBank.PresenationLayer.Adapters.FuncationsApp.c.AccountInquiryAdapter;
import mitt.WBank.PresenationLayer.Dialogs.BalanceDialog;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.decoration.DividerItemDecoration;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.binding.ElectronicAccountInjector;

public class ElectronicAccountFragment extends BaseFragment
        implements AccountInquiryAdapter.OnItemClickListener {

    @BindView(R.id.recycler_funcation_account)
    RecyclerView mFuncationAccountRecyclerView;
    /**
     * Child screens, created again each time onCreateView runs. onItemClicked and the service
     * listeners place them into R.id.frame.
     */
    AccountStatementFragment balanceFragment;
    VoucherReportFrgment voucherFragment;
    BuyVoucherFragment buyVoucherFragment;
    MoneyTransferFragment transferFragment;
    DigitalWalletFragment walletFragment;
    ProvidersPaymentBillFragment billFragment;
    LoginFinancialTransactionFragment loginFragment;
    /**
     * Both of these fields hold the host activity, cast in onCreateView.
     */
    CountListener countListener;
    ScreenView progressHost;
    /**
     * The code here reads these services but never assigns them; they are expected to be set
     * during registerEvents.
     */
    BranchListPresenter voucherService;
    BalancePresenter balanceService;
    /**
     * Holds the most recent transaction; each navigation method begins a new one.
     */
    FragmentTransaction transaction;
    String reportType;
    BalanceDialog dialog;

    /**
     * Applies the from-bottom layout animation to the list. getAdapter() must be non-null here, so
     * this runs after setupFunctionList. notifyDataSetChanged forces a fresh layout, and the
     * scheduled animation plays during it.
     */
    private void animateRecyclerView(final RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    private void loadVoucherHistory() {
        // This listener handles replies to voucherService.load(), which onItemClicked starts for
        // index 2. Every callback first calls progressHost.refresh().
        voucherService.attachView(new BranchListView() {
            @Override
            public void showProgress() {
                progressHost.refresh();
                progressHost.resetView();
            }

            @Override
            public void showBranches(List<VoucherProvider> branches) {
                progressHost.refresh();
                Bundle dataList = new Bundle();
                // The cast needs the list's runtime type to be Serializable, as ArrayList is. The
                // list reaches voucherFragment under the key VoucherHistory.
                dataList.putSerializable("VoucherHistory", (Serializable) branches);
                voucherFragment.setArguments(dataList);
                // Navigation happens only after the data arrive, so the report screen opens with
                // its arguments already in place.
                showVoucherReport();
            }

            @Override
            public void onMessages(List<String> messages) {
                progressHost.refresh();
                progressHost.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {
                progressHost.refresh();
                // Error codes are turned into text by the host's formatIndices and then saved like
                // plain messages.
                progressHost.saveItems(progressHost.formatIndices(errorCodes));
            }
        });
    }

    private void loadAccountBalance() {
        // Replies to the balance request from onItemClicked index 0 arrive here. showBalance opens
        // a dialog over the current screen instead of navigating away.
        balanceService.setView(new BalanceView() {
            @Override
            public void showLoading() {
                progressHost.refresh();
                progressHost.resetView();
            }

            @Override
            public void showBalance(String balance) {
                progressHost.refresh();
                dialog =
                        BalanceDialog.create(getActivity(), balance, String.valueOf(""));
                dialog.showSafely();
            }

            @Override
            public void onMessages(List<String> messages) {
                progressHost.refresh();
                progressHost.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {
                progressHost.refresh();
                progressHost.saveItems(progressHost.formatIndices(errorCodes));
            }
        });
    }

    private void setupFunctionList() {
        Resources resources = getResources();
        int spacingInPixels = resources.getDimensionPixelOffset(R.dimen.default_spacing_small);

        mFuncationAccountRecyclerView.setLayoutManager(
                new LinearLayoutManager(getActivity()));
        // The adapter reports taps back to this fragment through onItemClicked.
        mFuncationAccountRecyclerView.setAdapter(new AccountInquiryAdapter(this));
        mFuncationAccountRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }

    private void showVoucherReport() {
        // Passes the voucher report title id to the host's removeAt before the screen changes.
        countListener.removeAt(R.string.title_voucher_report);

        transaction =
                getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        // addToBackStack lets Back bring this function list back.
        transaction.replace(R.id.frame, voucherFragment)
                .addToBackStack((String) null)
                .commit();
    }

    private void showLoginTransaction() {
        Bundle sendType = new Bundle();
        // Puts LoginType = ElectronicAccount into loginFragment's arguments before the screen is
        // shown.
        sendType.putString("LoginType", "ElectronicAccount");
        loginFragment.setArguments(sendType);

        transaction =
                getFragmentManager().beginTransaction();
        transaction =
                getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, loginFragment)
                .addToBackStack((String) null)
                .commit();
    }

    public static ElectronicAccountFragment newInstance() {
        return new ElectronicAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_account, container, false /* attachToRoot */);
        super.bindViews(root);
        // Each cast throws ClassCastException if the host activity does not implement that
        // interface.
        countListener = (CountListener) getActivity();
        progressHost = (ScreenView) getActivity();
        countListener.removeAt(R.string.title_electronic_account);

        Bundle accountType = new Bundle();
        accountType.putString("TypeAccount", "ElectronicAccount");
        balanceFragment = AccountStatementFragment.newInstance();
        // balanceFragment receives TypeAccount = ElectronicAccount in its arguments.
        balanceFragment.setArguments(accountType);
        voucherFragment = VoucherReportFrgment.newInstance();
        buyVoucherFragment = BuyVoucherFragment.newInstance();
        walletFragment = DigitalWalletFragment.newInstance();
        transferFragment = MoneyTransferFragment.newInstance();
        billFragment = ProvidersPaymentBillFragment.newInstance();
        loginFragment = LoginFinancialTransactionFragment.newInstance();

        // Must come before the two load methods, which call methods on voucherService and
        // balanceService.
        registerEvents();
        loadVoucherHistory();
        loadAccountBalance();
        setupFunctionList();
        animateRecyclerView(mFuncationAccountRecyclerView);
        setLoading(true);
        return root;

    }

     /**
      * Passes this fragment and the result of isProductionBuild() to ElectronicAccountInjector.
      */
     void registerEvents() {ElectronicAccountInjector.getInstance().inject(this, isProductionBuild()); }

    /**
     * Index 0 asks balanceService for the balance, and 1 opens the statement screen at once. Index
     * 2 asks voucherService for the voucher history, and 3 opens the login screen. Any other index
     * does nothing. For 0 and 2, the screen changes only when the matching listener gets a reply.
     */
    @Override
    public void onItemClicked(int index) {
        if (index == 0) {
            // Sets a status text on the host before the request goes out, with false as the second
            // argument.
            progressHost.setStatus("يرجي الانتظار قليلا", false);
            balanceService.submitTransfer("BALANCE_OF_ELECTRONIC_ACCOUNT", null);
        } else if (index == 2) {
            progressHost.setStatus("يرجي الانتظار قليلا", false);
            reportType = "VoucherReport";
            voucherService.load();
        } else if (index == 1) {
            transaction =
                    getFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            transaction.replace(R.id.frame, balanceFragment)
                    .addToBackStack((String) null)
                    .commit();
        } else if (index == 3) showLoginTransaction();
    }
}
