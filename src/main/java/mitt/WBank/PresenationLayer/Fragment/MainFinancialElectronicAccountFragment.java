/*
 * Shows a list of electronic-account options. When one is tapped, it asks one of four presenters
 * for data and then opens a matching child screen with that data. onCreateView casts the host
 * activity to CountListener and ScreenView, creates the child fragments, runs injection, attaches
 * an anonymous view to each presenter and sets up the list. onItemClicked starts a load. The
 * presenter later calls back into its attached view, which stores the result list as Serializable
 * arguments on a child fragment and swaps that fragment into R.id.frame on the back stack.
 * Loading, message and error callbacks all go to the host's ScreenView.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.Context;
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

import mitt.WBank.PresenationLayer.Adapters.FuncationsApp.SpacingItemDecoration;
import mitt.WBank.PresenationLayer.Adapters.FuncationsApp.d.TransferOptionsAdapter;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.ApplicationLayer.model.Provider;
import mitt.WBank.ApplicationLayer.model.FriendAccount;
import mitt.WBank.ApplicationLayer.model.WalletProvider;
import mitt.WBank.ApplicationLayer.model.VoucherProvider;
import mitt.WBank.ApplicationLayer.wallets.WalletsController;
import mitt.WBank.ApplicationLayer.wallets.WalletsView;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListView;
import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;
import mitt.WBank.ApplicationLayer.presenter.list.ListView2;
import mitt.WBank.ApplicationLayer.startup.payments.bills.providers.ProviderListPresenter;
import mitt.WBank.ApplicationLayer.startup.payments.bills.providers.ProviderListView;
import mitt.WBank.binding.FinancialElectronicAccountInjector;
import mitt.WBank.R;

/**
 * The adapter built in setupRecyclerView reports each tapped row to onItemClicked as an integer
 * order code.
 */
public class MainFinancialElectronicAccountFragment extends BaseFragment implements TransferOptionsAdapter.OnItemClickListener {

    /**
     * Both fields hold the host activity, cast in onCreateView; a host that does not implement
     * either interface fails there with ClassCastException.
     */
    CountListener countListener;
    ScreenView screenView;
    /**
     * Child fragments are created once per onCreateView and then reused, so each new result
     * overwrites the arguments of the same instance before it is shown again.
     */
    VoucherReportFrgment voucherReportFragment;
    BuyVoucherFragment buyVoucherFragment;
    DigitalWalletFragment digitalWalletFragment;
    ProvidersPaymentBillFragment providersPaymentBillFragment;
    MoneyTransferFragment moneyTransferFragment;

    /**
     * None of these four presenter fields is assigned in this class; onCreateView calls
     * registerEventBus before the observe methods that dereference them.
     */
    BranchListPresenter branchListPresenter;
    WalletsController walletsController;
    ListPresenter listPresenter;
    ProviderListPresenter providerListPresenter;

    /**
     * Holds only the most recently begun transaction; each show method starts a new one and
     * commits it straight away.
     */
    FragmentTransaction transaction;

    /**
     * The binding class fills this during bindViews, so it stays null until onCreateView has
     * called super.bindViews.
     */
    @BindView(R.id.recycler_funcation_account)
    RecyclerView mFuncationAccountRecyclerView;

    /**
     * Plays a bottom-up layout animation on the list. It calls getAdapter(), so it must run after
     * setupRecyclerView or it throws NullPointerException.
     */
    private void runLayoutAnimation(final RecyclerView mRecyclerView) {
        final Context context = mRecyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils
                        .loadLayoutAnimation(context,
                                R.anim.layout_animation_from_bottom);
        mRecyclerView.setLayoutAnimation(controller);
        // Forcing a rebind makes the children lay out again, so the scheduled animation has items
        // to play on.
        mRecyclerView.getAdapter().notifyDataSetChanged();
        mRecyclerView.scheduleLayoutAnimation();
    }

    /**
     * Attaches the bill-provider view; on a non-empty result it stores the providers under
     * PAYMENT_BILL and opens the bill fragment.
     */
    private void observePaymentBills() {

        providerListPresenter.attachView(new ProviderListView() {
            @Override
            public void onEmpty() {
                // An empty result only updates the status view; no child screen is opened.
                screenView.refresh();
                screenView.resetView();
            }

            @Override
            public void showProviders(List<Provider> providers) {

                screenView.refresh();
                Bundle bundle = new Bundle();
                // This cast needs the presenter's list to be a Serializable type such as
                // ArrayList; any other List implementation throws ClassCastException here.
                bundle.putSerializable("PAYMENT_BILL", (Serializable) providers);
                // All four result callbacks in this class put ACCOUNT_TYPE as 1 next to their
                // list.
                bundle.putInt("ACCOUNT_TYPE", 1);
                providersPaymentBillFragment.setArguments(bundle);
                // Arguments are set before the show method commits the transaction, the same order
                // the other three result callbacks use.
                showPaymentBills();
            }

            @Override
            public void onMessages(List<String> mMessages) {

                screenView.refresh();
                screenView.saveItems(mMessages);
            }

            @Override
            public void onErrorCodes(List<Integer> error_index) {

                screenView.refresh();
                // Error codes are turned into text by the host's formatIndices and then stored
                // exactly like onMessages input, so both paths end in saveItems.
                List<String> messages = screenView.formatIndices(error_index);
                screenView.saveItems(messages);
            }

        });

    }

    /**
     * Follows the same pattern for friend transfers: showItems stores the accounts under
     * FriendMoneyTransfer and opens the money-transfer fragment.
     */
    private void observeFriendTransfers() {
        listPresenter.attachView(new ListView2() {
            @Override
            public void showRetry() {
                screenView.refresh();
                screenView.resetView();
            }

            @Override
            public void showItems(List<FriendAccount> friendAccounts) {

                screenView.refresh();
                Bundle bundle = new Bundle();
                bundle.putSerializable("FriendMoneyTransfer", (Serializable) friendAccounts);
                bundle.putInt("ACCOUNT_TYPE", 1);
                moneyTransferFragment.setArguments(bundle);
                showMoneyTransfer();

            }

            @Override
            public void onMessages(List<String> mMessages) {

                screenView.refresh();
                screenView.saveItems(mMessages);
            }

            @Override
            public void onErrorCodes(List<Integer> error_index) {

                screenView.refresh();
                List<String> messages = screenView.formatIndices(error_index);
                screenView.saveItems(messages);
            }
        });
    }

    /**
     * The wallets controller takes its view through setView rather than attachView; on success the
     * wallets are stored under DigitalWallets before the digital-wallet fragment opens.
     */
    private void observeDigitalWallets() {

        walletsController.setView(new WalletsView() {
            @Override
            public void showLoading() {
                screenView.refresh();
                screenView.resetView();
            }

            @Override
            public void showWallets(List<WalletProvider> walletProviders) {

                screenView.refresh();
                Bundle bundle = new Bundle();
                bundle.putSerializable("DigitalWallets", (Serializable) walletProviders);
                bundle.putInt("ACCOUNT_TYPE", 1);
                digitalWalletFragment.setArguments(bundle);
                showDigitalWallet();
            }

            @Override
            public void onMessages(List<String> mMessages) {

                screenView.refresh();
                screenView.saveItems(mMessages);
            }

            @Override
            public void onErrorCodes(List<Integer> error_index) {

                screenView.refresh();
                List<String> messages = screenView.formatIndices(error_index);
                screenView.saveItems(messages);
            }


        });


    }

    /**
     * Voucher results arrive through showBranches as VoucherProvider items and are stored under
     * Voucher for the buy-voucher fragment.
     */
    private void observeVouchers() {

        branchListPresenter.attachView(new BranchListView() {
            @Override
            public void showProgress() {

                screenView.refresh();
                screenView.resetView();
            }

            @Override
            public void showBranches(List<VoucherProvider> mVoucherInfo) {
                screenView.refresh();
                Bundle bundle = new Bundle();
                bundle.putSerializable("Voucher", (Serializable) mVoucherInfo);
                bundle.putInt("ACCOUNT_TYPE", 1);
                buyVoucherFragment.setArguments(bundle);
                showBuyVoucher();

            }

            @Override
            public void onMessages(List<String> mMessages) {

                screenView.refresh();
                screenView.saveItems(mMessages);

            }

            @Override
            public void onErrorCodes(List<Integer> error_index) {
                screenView.refresh();
                List<String> mMessages = screenView.formatIndices(error_index);
                screenView.saveItems(mMessages);
            }

        });

    }

    /**
     * Each show method first sets the host's title through removeAt, then replaces whatever
     * R.id.frame holds with one child fragment.
     */
    private void showDigitalWallet() {
        countListener.removeAt(R.string.title_dw_transcation);
        transaction = getFragmentManager()
                .beginTransaction();
        // The two-argument form sets only enter and exit animations, so popping the back stack
        // plays no custom animation.
        transaction.setCustomAnimations(R.anim
                        .slide_in_right,
                R.anim
                        .slide_out_left);

        // addToBackStack(null) lets the back button undo the replace and return to this option
        // list.
        transaction.replace(R.id.frame, digitalWalletFragment)
                .addToBackStack((String) null)
                .commit();
    }

    private void showPaymentBills() {
        countListener.removeAt(R.string.title_transfer_money);
        transaction = getFragmentManager()
                .beginTransaction();
        transaction.setCustomAnimations(R.anim
                        .slide_in_right,
                R.anim
                        .slide_out_left);

        transaction.replace(R.id.frame, providersPaymentBillFragment)
                .addToBackStack((String) null)
                .commit();
    }

    /**
     * getDimensionPixelOffset converts the dimension resource to whole pixels for the current
     * screen density before it is passed to SpacingItemDecoration.
     */
    private void setupRecyclerView() {
        int spacing = getResources().getDimensionPixelOffset(R.dimen.default_spacing_small);

        mFuncationAccountRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFuncationAccountRecyclerView.setAdapter(new TransferOptionsAdapter(this));
        mFuncationAccountRecyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
    }

    private void showBuyVoucher() {
        countListener.removeAt(R.string.title_buy_voucher);
        transaction = getFragmentManager()
                .beginTransaction();
        transaction.setCustomAnimations(R.anim
                        .slide_in_right,
                R.anim
                        .slide_out_left);

        transaction.replace(R.id.frame, buyVoucherFragment)
                .addToBackStack((String) null)
                .commit();
    }

    private void showMoneyTransfer() {
        countListener.removeAt(R.string.title_transfer_money);
        transaction = getFragmentManager()
                .beginTransaction();
        transaction.setCustomAnimations(R.anim
                        .slide_in_right,
                R.anim
                        .slide_out_left);

        transaction.replace(R.id.frame, moneyTransferFragment)
                .addToBackStack((String) null)
                .commit();
    }

    /**
     * Takes no arguments; all state is built in onCreateView rather than read from a bundle.
     */
    public static MainFinancialElectronicAccountFragment newInstance() {
        return new MainFinancialElectronicAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        final View view = inflater.inflate(R.layout.fragment_account, container, false);
        // bindViews fills mFuncationAccountRecyclerView, which setupRecyclerView and
        // runLayoutAnimation need further down.
        super.bindViews(view);

        countListener = (CountListener) getActivity();
        screenView = (ScreenView) getActivity();

        // Sets this screen's title through the host before any child screen changes it.
        countListener.removeAt(R.string.title_electronic_account);
        voucherReportFragment = VoucherReportFrgment.newInstance();
        buyVoucherFragment = BuyVoucherFragment.newInstance();
        digitalWalletFragment = DigitalWalletFragment.newInstance();
        moneyTransferFragment = MoneyTransferFragment.newInstance();
        providersPaymentBillFragment = ProvidersPaymentBillFragment.newInstance();
        // Injection has to come before the observe calls, because they dereference the presenter
        // fields.
        registerEventBus();

        // Views are attached once per onCreateView, so a recreated view attaches fresh anonymous
        // views that capture the new child fragment instances.
        observeVouchers();
        observeDigitalWallets();
        observeFriendTransfers();
        observePaymentBills();
        // setupRecyclerView must run before runLayoutAnimation, which calls getAdapter().
        setupRecyclerView();
        runLayoutAnimation(mFuncationAccountRecyclerView);
        setLoading(true);


        return view;
    }


    /**
     * Routes a tapped option to a presenter by its order code: 11 loads vouchers, 1 refreshes
     * wallets, 0 requests page 1 of friend accounts and 30 loads bill providers. Any other code
     * does nothing. Results come back later through the views attached in onCreateView.
     */
    @Override
    public void onItemClicked(int order) {
        // The voucher branch passes false as the second argument of setStatus, while the other
        // three branches pass true.
        if (order == 11) {
            screenView.setStatus("يرجي الانتظار قليلا", false);
            branchListPresenter.load();
        } else if (order == 1) {
            screenView.setStatus("يرجي الانتظار قليلا", true);
            walletsController.refresh();
        }

        // This is a separate if chain, but each code matches only one value, so a single click
        // starts at most one request.
        if (order == 0) {
            screenView.setStatus("يرجي الانتظار قليلا", true);
            listPresenter.requestPage(1);

        } else if (order == 30) {
            screenView.setStatus("يرجي الانتظار قليلا", true);
            providerListPresenter.loadProviders();

        }

    }

    /**
     * Package-private, unlike the other helpers; it hands this fragment and the
     * isProductionBuild() flag to the injector.
     */
    void registerEventBus() {
        FinancialElectronicAccountInjector.getInstance().inject(this, isProductionBuild());
    }
}
