/*
 * Lists the wallet providers passed in arguments. When one is tapped, it opens
 * DigitalWalletBookFragment in the frame container with a slide animation and a back-stack entry.
 * The tapped row index, the provider id and the account type travel to that screen as arguments.
 * The book fragment is created once per onCreateView and reused on every tap.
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

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.model.WalletProvider;
import mitt.WBank.PresenationLayer.Adapters.FuncationsApp.SpacingItemDecoration;
import mitt.WBank.PresenationLayer.Adapters.FuncationsApp.wallet.DigitalWalletAdapter;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;

public class DigitalWalletFragment extends BaseFragment
        implements DigitalWalletAdapter.WalletClickListener {

    FragmentTransaction fragmentTransaction;
    @BindView(R.id.recycler_funcation_financial_transcation)
    RecyclerView mFuncationFinancilRecyclerView;
    CountListener titleHost;
    ScreenView listView;
    DigitalWalletBookFragment bookFragment;
    List<WalletProvider> wallets;
    /**
     * Row index of the tapped provider, passed on as TYPE_WALLET.
     */
    private int selectedPosition;
    private int accountType = 0;
    private int walletId = 0;

    /**
     * help to run layoutAnimation from RecyclerView.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    private void openWalletBook() {
        // Called before the transaction is committed, so the title change happens while this
        // screen is still shown.
        titleHost.removeAt(R.string.title_dw_transcation);

        Bundle bundle = new Bundle();
        bundle.putInt("ACCOUNT_TYPE", accountType);
        bundle.putInt("TYPE_WALLET", selectedPosition);
        bundle.putInt("WALLET_ID", walletId);

        // The same bookFragment instance receives fresh arguments on each tap.
        bookFragment.setArguments(bundle);
        fragmentTransaction = getFragmentManager().beginTransaction();

        // The back-stack entry has no name, so Back returns to this list.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,R.anim.slide_out_left)
                .replace(R.id.frame, bookFragment)
                .addToBackStack((String) null)
                .commit();
    }

    @Override
    public void onWalletClick(WalletProvider wallet, int index) {
        selectedPosition = index;
        // Integer.parseInt throws NumberFormatException if the provider id is not a decimal
        // integer.
        walletId = Integer.parseInt(wallet.getProviderId());

        openWalletBook();
    }


    private void setupRecyclerView() {
        Context context = getActivity();
        int spacing = getResources().getDimensionPixelOffset(
                R.dimen.default_spacing_small);

        mFuncationFinancilRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // If there were no arguments, wallets is still null when the adapter receives it.
        mFuncationFinancilRecyclerView.setAdapter(new DigitalWalletAdapter(this, wallets));
        mFuncationFinancilRecyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_financial_transaction, container, false);

        super.bindViews(view);

        titleHost = (CountListener) getActivity();
        listView = (ScreenView) getActivity();
        bookFragment = DigitalWalletBookFragment.newInstance();

        if (getArguments() != null) {
            wallets = (List<WalletProvider>) getArguments().getSerializable("DigitalWallets");
            accountType = getArguments().getInt("ACCOUNT_TYPE");
            // Defaults to an empty list only when arguments exist but hold no list.
            if (wallets == null)
                wallets = new ArrayList<>();
        }

        setupRecyclerView();
        runLayoutAnimation(mFuncationFinancilRecyclerView);
        setLoading(true);

        return view;
    }

    public static DigitalWalletFragment newInstance() {
        DigitalWalletFragment fragment = new DigitalWalletFragment();

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Also runs when the user returns here from the book screen through the back stack, so the
        // title call repeats on each resume.
        titleHost.removeAt(R.string.title_dw_transcation);
    }
}
