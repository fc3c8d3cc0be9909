/*
 * Shows an account screen whose rows, chosen by click position, start a balance lookup, open the
 * movements list, load vouchers for a report or a purchase, or start activation-code verification.
 * onCreateView casts the host activity to the title and loading callbacks, creates the child
 * fragments, calls the injector, and attaches one anonymous view to each presenter before the list
 * can be clicked. Each presenter callback first calls refresh on the loading host, then saves
 * messages, resets the view, shows a dialog or swaps a fragment in. pendingAction, set on click,
 * tells the shared voucher callback which screen gets the loaded list.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.io.Serializable;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.VoucherProvider;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.balance.BalanceView;
import mitt.WBank.ApplicationLayer.activation.OtpPresenter;
import mitt.WBank.ApplicationLayer.activation.OtpView;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListView;
import mitt.WBank.PresenationLayer.Adapters.FuncationsApp.account.AccountFunctionsAdapter;
import mitt.WBank.PresenationLayer.Dialogs.BalanceDialog;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.decoration.DividerItemDecoration;
import mitt.WBank.R;
import mitt.WBank.binding.AccountInjector;

/**
 * Row clicks from AccountFunctionsAdapter arrive in onItemClick as a position, because this
 * fragment is passed to the adapter as its listener.
 */
public class AccountFragment extends BaseFragment implements AccountFunctionsAdapter.FunctionClickListener {


    /**
     * Overwritten by every newInstance call, so it holds the most recently created fragment.
     */
    static AccountFragment instance;

    @BindView(R.id.recycler_funcation_account)
    RecyclerView mFuncationAccountRecyclerView;

    /**
     * The three presenter fields are not assigned in this class; onCreateView uses them right
     * after registerEventBus, so they must be set by then.
     */
    OtpPresenter voucherActivationService;

    BranchListPresenter voucherService;

    BalancePresenter accountBalanceService;

    BalanceDialog dialog;
    private Activity activity;
    BuyVoucherFragment buyVoucherFragment;
    MovementsOnAccountFragment movementsFragment;
    LoginFinancialTransactionFragment loginFragment;
    VoucherReportFrgment voucherReportFragment;
    /**
     * Both host fields are the host activity, assigned in onCreateView; every presenter callback
     * dereferences loadingHost, so callbacks must not arrive before the view is created.
     */
    ScreenView loadingHost;
    CountListener titleHost;
    /**
     * Holds "BuyVoucher" or "VoucherReport", written by onItemClick just before
     * voucherService.load() and read when the list arrives; while it is still null the list goes
     * to the report screen.
     */
    String pendingAction;
    androidx.fragment.app.FragmentManager fragmentManager;
    androidx.fragment.app.FragmentTransaction fragmentTransaction;

    public static AccountFragment newInstance() {
        instance = new AccountFragment();
        return instance;
    }

    /**
     * Needs the adapter set first, since it calls getAdapter().notifyDataSetChanged() to rebind
     * the rows so the scheduled bottom-up animation plays on the next layout; onCreateView calls
     * it after setupRecyclerView.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Only attaches the view; the balance request itself is sent by onItemClick case 0 through
     * submitTransfer.
     */
    private void loadBalance() {

        accountBalanceService.setView(new BalanceView() {
            @Override
            public void showLoading() {
                loadingHost.refresh();
                loadingHost.resetView();
            }

            @Override
            public void showBalance(String balance) {
                loadingHost.refresh();
                // The dialog is kept in a field and gets the balance text plus an empty second
                // argument.
                dialog = BalanceDialog.create(getActivity(), balance, "");
                dialog.showSafely();
            }

            @Override
            public void onMessages(List<String> messages) {
                loadingHost.refresh();
                loadingHost.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> codes) {
                loadingHost.refresh();
                // Error codes are turned into text by the host's formatIndices before being saved
                // like plain messages.
                loadingHost.saveItems(loadingHost.formatIndices(codes));
            }
        });
    }

    private void setupRecyclerView() {
        getResources().getDimensionPixelOffset(R.dimen.default_spacing_small);
        mFuncationAccountRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives this fragment as its click listener.
        mFuncationAccountRecyclerView.setAdapter(new AccountFunctionsAdapter(this));
        mFuncationAccountRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
    }

    /**
     * Attaches the view only; loads are started by onItemClick cases 2 and 3, and both land in
     * showBranches.
     */
    private void loadVouchers() {
        voucherService.attachView(new BranchListView() {
            @Override
            public void showProgress() {
                loadingHost.refresh();
                loadingHost.resetView();
            }

            @Override
            public void showBranches(List<VoucherProvider> vouchers) {
                loadingHost.refresh();

                // Example: tapping row 3 sets pendingAction to "BuyVoucher", so the list is stored
                // under "Voucher" with ACCOUNT_TYPE 0; tapping row 2 takes the else branch and
                // stores it under "VoucherHistory".
                if (pendingAction == "BuyVoucher") {

                    Bundle newBundle = new Bundle();

                    // The cast requires the presenter's List at runtime to be Serializable,
                    // otherwise it throws ClassCastException.
                    newBundle.putSerializable("Voucher", (Serializable) vouchers);
                    newBundle.putInt("ACCOUNT_TYPE", 0);

                    buyVoucherFragment.setArguments(newBundle);

                    showBuyVoucher();
                } else {


                    loadingHost.refresh();

                    Bundle newBundle = new Bundle();

                    newBundle.putSerializable("VoucherHistory", (Serializable) vouchers);

                    voucherReportFragment.setArguments(newBundle);

                    showVoucherReport();
                }
            }

            @Override
            public void onMessages(List<String> messages) {
                loadingHost.refresh();
                loadingHost.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> codes) {
                loadingHost.refresh();
                loadingHost.saveItems(loadingHost.formatIndices(codes));
            }
        });
    }

    /**
     * Passes this fragment and the build flag to AccountInjector.
     */
    private void registerEventBus() {
        AccountInjector.getInstance().inject(this, isProductionBuild());
    }

    /**
     * Replaces the login fragment created in onCreateView with a new one carrying LoginType for
     * the current account.
     */
    private void openLoginTransaction() {

        Bundle bundle = new Bundle();
        bundle.putString("LoginType", "HUIDIG_ACCOUNT");
        loginFragment = new LoginFinancialTransactionFragment();
        loginFragment.setArguments(bundle);
        replaceFragment(loginFragment);
    }

    /**
     * Sets the screen title through the host before swapping the fragment in.
     */
    private void showBuyVoucher() {

        titleHost.removeAt(R.string.title_buy_voucher);
        replaceFragment(buyVoucherFragment);
    }

    private void showVoucherReport() {

        titleHost.removeAt(R.string.title_voucher_report);
        replaceFragment(voucherReportFragment);
    }

    /**
     * Swaps into R.id.frame with slide animations and an unnamed back-stack entry, so Back returns
     * to this screen.
     */
    private void replaceFragment(androidx.fragment.app.Fragment fragment) {

        fragmentTransaction  = getFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        fragmentTransaction.replace(R.id.frame, fragment).addToBackStack((String) null).commit();
    }

    /**
     * Reply routing for row 4: success opens the login screen, a server error opens the
     * activation-code screen, and a connection error resets the host view.
     */
    private void verifyActivationCode( ) {

        voucherActivationService.attachView(new OtpView() {
            @Override
            public void showNextStep() {

                loadingHost.refresh();
                openLoginTransaction();
            }

            @Override
            public void showServerError() {

                titleHost.removeAt(R.string.title_verify_activation_code);
                loadingHost.refresh();
                replaceFragment(VerifyActivationCodeFinancialTransactionFragment.newInstance());
            }

            @Override
            public void showConnectionError() {

                loadingHost.refresh();
                loadingHost.resetView();
            }

            @Override
            public void onMessages(List<String> messages) {
               loadingHost.refresh();
               loadingHost.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> codes) {
                loadingHost.refresh();
                loadingHost.saveItems(loadingHost.formatIndices(codes));
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // Must run before setupRecyclerView, because it fills mFuncationAccountRecyclerView.
        super.bindViews(view);

        // The same object from getActivity() is cast to both CountListener and ScreenView. It must
        // implement both, or onCreateView throws ClassCastException.
        titleHost = (CountListener) getActivity();
        loadingHost = (ScreenView) getActivity();

        titleHost.removeAt(R.string.title_account);

        Bundle bundle = new Bundle();
        bundle.putString("TypeAccount", "HUIDIG_ACCOUNT");

        // The movements fragment gets the account type argument, the activity from setActivity,
        // which stays null if setActivity was never called, and this fragment's child manager.
        movementsFragment = MovementsOnAccountFragment.newInstance();
        movementsFragment.setActivity(activity);
        movementsFragment.setFragmentManager(getChildFragmentManager());

        movementsFragment.setArguments(bundle);
        loginFragment = LoginFinancialTransactionFragment.newInstance();
        buyVoucherFragment = BuyVoucherFragment.newInstance();
        voucherReportFragment = VoucherReportFrgment.newInstance();

        fragmentManager = getFragmentManager();
        registerEventBus();
        // Views are attached to all three presenters before the list exists, so every reply a
        // click triggers has a view to go to.
        setLoading(true);
        loadBalance();
        verifyActivationCode();
        loadVouchers();
        setupRecyclerView();
        runLayoutAnimation(mFuncationAccountRecyclerView);

        // When the arguments carry EMAIL, the screen goes straight to the movements list with that
        // value. setArguments(null) is called whether or not EMAIL was present.
        if(getArguments() != null) {
            Bundle typeAccount = new Bundle();
            typeAccount.putString("TypeAccount", "HUIDIG_ACCOUNT");
            if (getArguments().getString("EMAIL") != null){

                typeAccount.putString("EMAIL", getArguments().getString("EMAIL"));
                movementsFragment.setArguments(typeAccount);
                replaceFragment(movementsFragment);
            }

            // Because the arguments are cleared, the next onCreateView call, for example after
            // Back, sees null and does not jump to the movements list again.
            setArguments(null);
        }

        return view;
    }




    /**
     * Must be called before onCreateView, where this value is handed to the movements fragment.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {

        // Positions 0 to 4 map to the five functions; any other position does nothing. Rows that
        // send a request first set a wait status on the host; row 1 only swaps a fragment.
        switch (position) {
            case 0:
                loadingHost.setStatus("يرجي الانتظار قليلا",false);
                // The reply comes back through the BalanceView attached in loadBalance.
                accountBalanceService.submitTransfer("BALANCE_OF_HUIDIG_ACCOUNT",null);
                break;
            case 1:
                replaceFragment(movementsFragment);
                break;
            case 2:
                loadingHost.setStatus("يرجي الانتظار قليلا",false);
                // Set before load() so that showBranches routes the result to the report screen.
                pendingAction = "VoucherReport";
                voucherService.load();
                break;
            case 3:
                loadingHost.setStatus("يرجي الانتظار قليلا",false);
                pendingAction = "BuyVoucher";
                voucherService.load();
                break;
            case 4:
                loadingHost.setStatus("يرجي الانتظار قليلا",false);
                voucherActivationService.load();
                break;
        }
    }
}
