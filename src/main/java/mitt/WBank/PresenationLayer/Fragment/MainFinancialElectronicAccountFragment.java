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
import mitt.WBank.PresenationLayer.Adapters.FuncationsApp.account.TransferOptionsAdapter;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.ApplicationLayer.model.Provider;
import mitt.WBank.ApplicationLayer.model.FriendAccount;
import mitt.WBank.ApplicationLayer.model.WalletProvider;
import mitt.WBank.ApplicationLayer.model.VoucherProvider;
import mitt.WBank.ApplicationLayer.presenter.ewallet.wallet.WalletsController;
import mitt.WBank.ApplicationLayer.presenter.ewallet.wallet.WalletsView;
import mitt.WBank.ApplicationLayer.presenter.ewallet.voucher.BranchListPresenter;
import mitt.WBank.ApplicationLayer.presenter.ewallet.voucher.BranchListView;
import mitt.WBank.ApplicationLayer.presenter.transfer.friend.list.ListPresenter;
import mitt.WBank.ApplicationLayer.presenter.transfer.friend.list.ListView2;
import mitt.WBank.ApplicationLayer.presenter.bill.provider.list.ProviderListPresenter;
import mitt.WBank.ApplicationLayer.presenter.bill.provider.list.ProviderListView;
import mitt.WBank.injection.components.fragments.account.FinancialElectronicAccountInjector;
import mitt.WBank.R;

/**
 * Menu of electronic-account services. A click starts a load in one presenter. Its success
 * callback puts the returned list in a Bundle, passes it to a child fragment, and swaps that
 * fragment into R.id.frame.
 */
public class MainFinancialElectronicAccountFragment extends BaseFragment implements TransferOptionsAdapter.OnItemClickListener {

    CountListener countListener;
    ScreenView screenView;
    VoucherReportFrgment voucherReportFragment;
    BuyVoucherFragment buyVoucherFragment;
    DigitalWalletFragment digitalWalletFragment;
    ProvidersPaymentBillFragment providersPaymentBillFragment;
    MoneyTransferFragment moneyTransferFragment;

    BranchListPresenter branchListPresenter;
    WalletsController walletsController;
    ListPresenter listPresenter;
    ProviderListPresenter providerListPresenter;

    FragmentTransaction transaction;

    @BindView(R.id.recycler_funcation_account)
    RecyclerView mFuncationAccountRecyclerView;

    /**
     * Needs an adapter already set by setupRecyclerView, because getAdapter() is dereferenced
     * without a null check. The controller must be set before scheduleLayoutAnimation so there is
     * an animation to run.
     */
    private void runLayoutAnimation(final RecyclerView mRecyclerView) {
        final Context context = mRecyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils
                        .loadLayoutAnimation(context,
                                R.anim.layout_animation_from_bottom);
        mRecyclerView.setLayoutAnimation(controller);
        mRecyclerView.getAdapter().c();
        mRecyclerView.scheduleLayoutAnimation();
    }

    /**
     * Every callback calls screenView.refresh() first, so the waiting status set in onItemClicked
     * is cleared on success, empty, message and error alike.
     */
    private void observePaymentBills() {

        providerListPresenter.attachView(new ProviderListView() {
            @Override
            public void onEmpty() {
                screenView.refresh();
                screenView.resetView();
            }

            @Override
            public void showProviders(List<Provider> providers) {

                screenView.refresh();
                Bundle bundle = new Bundle();
                // The cast requires the presenter to deliver a List that implements Serializable.
                // Any other list type throws ClassCastException here.
                bundle.putSerializable("PAYMENT_BILL", (Serializable) providers);
                // Every success handler in this fragment sends ACCOUNT_TYPE 1, whichever service
                // opened the child screen.
                bundle.putInt("ACCOUNT_TYPE", 1);
                providersPaymentBillFragment.g(bundle);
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
                List<String> messages = screenView.formatIndices(error_index);
                screenView.saveItems(messages);
            }

        });

    }

    /**
     * Friend transfers follow the same pattern. The accounts go under "FriendMoneyTransfer" and
     * the money-transfer screen opens.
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
                moneyTransferFragment.g(bundle);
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
     * Wallets use setView on WalletsController rather than attachView. The list goes under
     * "DigitalWallets".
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
                digitalWalletFragment.g(bundle);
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
     * Vouchers arrive through showBranches as VoucherProvider items under the key "Voucher".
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
                buyVoucherFragment.g(bundle);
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
     * Each show method sets the title first, then builds a new transaction, keeps it in the
     * transaction field, and applies slide-in-right and slide-out-left animations.
     */
    private void showDigitalWallet() {
        countListener.removeAt(R.string.title_dw_transcation);
        transaction = v()
                .a();
        transaction.a(R.anim
                        .slide_in_right,
                R.anim
                        .slide_out_left);

        transaction.b(R.id.frame, digitalWalletFragment)
                .a((String) null)
                .b();
    }

    private void showPaymentBills() {
        countListener.removeAt(R.string.title_transfer_money);
        transaction = v()
                .a();
        transaction.a(R.anim
                        .slide_in_right,
                R.anim
                        .slide_out_left);

        transaction.b(R.id.frame, providersPaymentBillFragment)
                .a((String) null)
                .b();
    }

    /**
     * The spacing is a pixel offset from a dimension resource. SpacingItemDecoration applies it
     * between the option rows.
     */
    private void setupRecyclerView() {
        int spacing = u().getDimensionPixelOffset(R.dimen.default_spacing_small);

        mFuncationAccountRecyclerView.setLayoutManager(new LinearLayoutManager(r()));
        mFuncationAccountRecyclerView.setAdapter(new TransferOptionsAdapter(this));
        mFuncationAccountRecyclerView.a(new SpacingItemDecoration(spacing));
    }

    private void showBuyVoucher() {
        countListener.removeAt(R.string.title_buy_voucher);
        transaction = v()
                .a();
        transaction.a(R.anim
                        .slide_in_right,
                R.anim
                        .slide_out_left);

        transaction.b(R.id.frame, buyVoucherFragment)
                .a((String) null)
                .b();
    }

    private void showMoneyTransfer() {
        countListener.removeAt(R.string.title_transfer_money);
        transaction = v()
                .a();
        transaction.a(R.anim
                        .slide_in_right,
                R.anim
                        .slide_out_left);

        transaction.b(R.id.frame, moneyTransferFragment)
                .a((String) null)
                .b();
    }

    public static MainFinancialElectronicAccountFragment newInstance() {
        return new MainFinancialElectronicAccountFragment();
    }

    /**
     * Order matters. bindViews fills the RecyclerView field. Injection must come before the
     * observe methods use the presenters. setupRecyclerView must come before runLayoutAnimation
     * reads the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        final View view = inflater.inflate(R.layout.fragment_account, container, false);
        super.bindViews(view);

        // The hosting activity must implement both CountListener and ScreenView, otherwise these
        // casts throw ClassCastException.
        countListener = (CountListener) r();
        screenView = (ScreenView) r();

        countListener.removeAt(R.string.title_electronic_account);
        // The child fragments are created here, before any presenter callback can hand data to
        // them.
        voucherReportFragment = VoucherReportFrgment.newInstance();
        buyVoucherFragment = BuyVoucherFragment.newInstance();
        digitalWalletFragment = DigitalWalletFragment.newInstance();
        moneyTransferFragment = MoneyTransferFragment.newInstance();
        providersPaymentBillFragment = ProvidersPaymentBillFragment.newInstance();
        registerEventBus();

        observeVouchers();
        observeDigitalWallets();
        observeFriendTransfers();
        observePaymentBills();
        setupRecyclerView();
        runLayoutAnimation(mFuncationAccountRecyclerView);
        setLoading(true);


        return view;
    }


    /**
     * The order values come from TransferOptionsAdapter: 11 loads vouchers, 1 refreshes wallets,
     * 30 loads bill providers. Vouchers pass false as the second status argument, the others pass
     * true. Values not listed start no load.
     */
    @Override
    public void onItemClicked(int order) {
        if (order == 11) {
            screenView.setStatus("يرجي الانتظار قليلا", false);
            branchListPresenter.load();
        } else if (order == 1) {
            screenView.setStatus("يرجي الانتظار قليلا", true);
            walletsController.refresh();
        }

        if (order == 0) {
            screenView.setStatus("يرجي الانتظار قليلا", true);

        } else if (order == 30) {
            screenView.setStatus("يرجي الانتظار قليلا", true);
            providerListPresenter.loadProviders();

        }

    }

    /**
     * Despite its name, this only performs dependency injection for this fragment. It must run
     * before any presenter or controller field is used.
     */
    void registerEventBus() {
        FinancialElectronicAccountInjector.getInstance().inject(this, f());
    }
}
