/*
 * Shows a list of financial-transaction options and opens a child screen for the tapped one.
 * onCreateView casts the host to CountListener and ScreenView, creates the money-transfer and
 * digital-wallet fragments, fills the list, runs injection and attaches a wallets view. Order 0
 * opens the money-transfer screen directly, without loading data, while orders 1 and 2 pass a
 * fixed Arabic message to the host's removeItems. When walletsController reports wallets, they are
 * stored as arguments and the digital-wallet screen replaces R.id.frame on the back stack.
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
import java.util.ArrayList;
import java.util.List;

import mitt.WBank.PresenationLayer.Adapters.FuncationsApp.e.TransactionOptionsAdapter;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.decoration.DividerItemDecoration;
import mitt.WBank.ApplicationLayer.model.WalletProvider;
import mitt.WBank.ApplicationLayer.wallets.WalletsController;
import mitt.WBank.ApplicationLayer.wallets.WalletsView;
import mitt.WBank.injection.fragments.MainFinancialComponent;
import mitt.WBank.R;

/**
 * The adapter reports each tapped row to onItemClicked as an integer order code.
 */
public class MainFinancialTransactionFragment extends BaseFragment implements TransactionOptionsAdapter.OnItemClickListener {

    CountListener countListener;
    FragmentTransaction transaction;
    ScreenView screenView;
    /**
     * Not assigned in this class; observeDigitalWallets dereferences it, so registerEventBus must
     * run before that call in onCreateView.
     */
    WalletsController walletsController;
    MoneyTransferFragment moneyTransferFragment;
    DigitalWalletFragment digitalWalletFragment;

    /**
     * Stays null until bindViews runs in onCreateView.
     */
    @BindView(R.id.recycler_funcation_financial_transcation)
    RecyclerView mFuncationFinancilRecyclerView;
    public MainFinancialTransactionFragment() {
        // Required empty public constructor
    }

    public static MainFinancialTransactionFragment newInstance() {

        return new MainFinancialTransactionFragment();
    }

    /**
     * Calls getAdapter(), so it must run after setupRecyclerView has set the adapter.
     */
    private void runLayoutAnimation(final RecyclerView mRecyclerView) {
        final Context context = mRecyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils
                        .loadLayoutAnimation(context,
                                R.anim.layout_animation_from_bottom);
        mRecyclerView.setLayoutAnimation(controller);
        mRecyclerView.getAdapter().notifyDataSetChanged();
        mRecyclerView.scheduleLayoutAnimation();
    }


    private void setupRecyclerView() {
        getResources().getDimensionPixelOffset(R.dimen.default_spacing_small);
        mFuncationFinancilRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports taps back to this fragment through onItemClicked.
        mFuncationFinancilRecyclerView.setAdapter(new TransactionOptionsAdapter(this));
        mFuncationFinancilRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
    }

    /**
     * Attaches a wallets view: loading, message and error callbacks go to the host's ScreenView,
     * and a wallet list is stored under DigitalWallets before the wallet screen opens.
     */
    private void observeDigitalWallets(){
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
                // The cast needs a Serializable list. Unlike the electronic-account screen, this
                // bundle carries no ACCOUNT_TYPE entry.
                bundle.putSerializable("DigitalWallets", (Serializable) walletProviders);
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
                // Error codes become text through the host's formatIndices and are stored the same
                // way as onMessages input.
                List<String> messages = screenView.formatIndices(error_index);
                screenView.saveItems(messages);
            }
        });
    }

    /**
     * Opens the money-transfer fragment with whatever arguments it already has; this class sets
     * none on it.
     */
    private void showMoneyTransfer( ) {
        countListener.removeAt(R.string.title_transfer_money);
        transaction = getFragmentManager()
                .beginTransaction();
        // Only enter and exit animations are set, so popping back plays no custom animation.
        transaction.setCustomAnimations(R.anim
                        .slide_in_right,
                R.anim
                        .slide_out_left);


        // addToBackStack(null) lets the back button return to this option list.
        transaction.replace(R.id.frame, moneyTransferFragment)
                .addToBackStack((String) null)
                .commit();

    }

    /**
     * Sets the digital-wallet title through the host, then replaces R.id.frame with the wallet
     * fragment.
     */
    private void showDigitalWallet( ) {
        countListener.removeAt(R.string.title_dw_transcation);
        transaction = getFragmentManager()
                .beginTransaction();
        transaction.setCustomAnimations(R.anim
                        .slide_in_right,
                R.anim
                        .slide_out_left);


        transaction.replace(R.id.frame, digitalWalletFragment)
                .addToBackStack((String) null)
                .commit();

    }


    /**
     * Hands this fragment and the build flag to the injection component; it must run before
     * observeDigitalWallets uses walletsController.
     */
    private void registerEventBus() {

        MainFinancialComponent.getInstance().injectFragment(this, isProductionBuild());
    }

    /**
     * The host activity must implement CountListener and ScreenView. onResume() uses countListener,
     * so it depends on this having run.
     */
    private void initializeFragments() {
        countListener = (CountListener) getActivity();
        transaction = getFragmentManager()
                .beginTransaction();
        screenView = (ScreenView) getActivity();
        moneyTransferFragment = MoneyTransferFragment.newInstance();
        digitalWalletFragment = DigitalWalletFragment.newInstance();
    }


    /**
     * Sets this screen's title again each time onResume() runs, after the superclass call.
     */
    @Override
    public void onResume() {
        super.onResume();

        countListener.removeAt(R.string.title_financial_transaction);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_main_financial_transaction, container, false);
        super.bindViews(v);

        // Runs first so the host casts and child fragments exist before any click or wallet
        // callback can arrive.
        initializeFragments();
        // Must come before runLayoutAnimation, which needs the adapter set here.
        setupRecyclerView();
        runLayoutAnimation(mFuncationFinancilRecyclerView);
        registerEventBus();
        observeDigitalWallets();
        setLoading(true);
        return v;
    }

    /**
     * Code 0 opens money transfer at once; codes 1 and 2 each send the same one-item message list
     * to removeItems; any other code does nothing.
     */
    @Override
    public void onItemClicked(int order) {

        if (order == 0) {
            showMoneyTransfer();

        }  else if (order == 1) {
            // A fresh list is built on every click, so the host receives exactly one message each
            // time.
            List<String> mMessages = new ArrayList<String>();
            mMessages.add("سيتم إطلاق الخدمة قريبا.");
            screenView.removeItems(mMessages);

        }else if (order == 2) {
            List<String> mMessages = new ArrayList<String>();
            mMessages.add("سيتم إطلاق الخدمة قريبا.");
            screenView.removeItems(mMessages);

        }
    }
}
