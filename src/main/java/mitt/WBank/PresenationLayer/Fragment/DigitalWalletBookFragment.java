/*
 * Shows one wallet type's saved wallet accounts as a paged list and runs charge and delete actions
 * on them through two service fields, transferService and walletListService. onCreateView sets
 * things up in a fixed order: injection, service callbacks, arguments, list, first page,
 * animation, add button. Row actions arrive through WalletActionListener. A charge goes from the
 * amount dialog to a confirmation dialog, then to the transfer service, then to a code dialog
 * whose code is sent to register with the stored wallet and amount. A delete goes from a
 * confirmation dialog to sendCode, and on success the stored row index is removed. Pages come from
 * the list service, whose callbacks fill the adapter or pass messages to the host activity.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.screens.signup.registration.RegistrationController;
import mitt.WBank.ApplicationLayer.controllers.transfer.registration.RegistrationView;
import mitt.WBank.ApplicationLayer.presentation.accounts.list.presenter.AccountListContract;
import mitt.WBank.ApplicationLayer.controllers.wallet.accounts.list.AccountListView;
import mitt.WBank.ApplicationLayer.model.FriendAccount;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.PresenationLayer.Adapters.FuncationsApp.FuncationDigitalWalletBook.FuncationsDigitalWalletBookAdapter;
import mitt.WBank.PresenationLayer.Adapters.FuncationsApp.SpacingItemDecoration;
import mitt.WBank.PresenationLayer.Dialogs.AmountDialog;
import mitt.WBank.PresenationLayer.Dialogs.EnterConfirmNumberTransactionDialog;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.callbacks.ValidationListener;
import mitt.WBank.PresenationLayer.decoration.LoadMoreOnAttachListener;
import mitt.WBank.injection.book.DigitalWalletBookInjector;

public class DigitalWalletBookFragment extends BaseFragment
        implements FuncationsDigitalWalletBookAdapter.WalletActionListener {

    @BindView(R.id.recycler_digital_wallet_book)
    RecyclerView mFuncationFinancilRecyclerView;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Sheet for adding a wallet, built in setupAddWalletFab; its listener feeds addWallet, which
     * appends the new row.
     */
    AddNewDigitalWalledBookFragment addWalletFragment;
    FuncationsDigitalWalletBookAdapter adapter;
    /**
     * titleHost and listView are both the host activity, cast in onCreateView; listView shows
     * status text, refreshes and stores messages for both services.
     */
    CountListener titleHost;
    ScreenView listView;
    List<FriendAccount> books;
    RegistrationController transferService;
    AccountListContract walletListService;
    /**
     * Wallet chosen for the pending charge, set in onTransferConfirmed and read when the code
     * dialog completes; it is null until a charge has been confirmed.
     */
    FriendAccount selectedBook;
    /**
     * Page number sent to loadAccounts, reset to 1 by loadFirstPage and raised by one per extra
     * request.
     */
    private int currentPage;
    private String bookId;
    /**
     * Read by isValid in the pagination listener; loadFirstPage and validate set it true, every
     * list-service callback sets it false.
     */
    private boolean hasMorePages;
    /**
     * walletType comes from the TYPE_WALLET argument and goes to loadAccounts and sendCode;
     * walletId is sent as a string to register.
     */
    private int walletType, walletId, accountType;
    /**
     * Holds the amount string from the charge dialog, not an account number; it is passed to
     * register as the amount argument position.
     */
    private String targetAccount;
    /**
     * Row index from the latest onRemove, removed by showSuccess, so it must still match the row
     * when the delete succeeds.
     */
    private int deletePosition;
    /**
     * True from loadFirstPage until the first showAccounts, and only during that time are
     * list-service messages handed to listView.saveItems.
     */
    private boolean initialLoad;

    /**
     * Callers set arguments after creation, as DigitalWalletFragment.openWalletBook does with
     * ACCOUNT_TYPE, TYPE_WALLET and WALLET_ID.
     */
    public static DigitalWalletBookFragment newInstance() {
        DigitalWalletBookFragment fragment = new DigitalWalletBookFragment();

        return fragment;
    }

    /**
     * help to run layoutAnimation from RecyclerView.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom);

        recyclerView.setLayoutAnimation(controller);
        // Rebinding every row makes them lay out again, so the animation scheduled next plays on
        // them. getAdapter() must already be set, or this throws NullPointerException.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_digital_wallet_book, container, false);

        // The @BindView fields are used from here on, so views are bound before anything touches
        // them.
        super.bindViews(view);

        // The value of getActivity() must implement both CountListener and ScreenView, or these
        // casts throw ClassCastException.
        titleHost = (CountListener) getActivity();
        listView = (ScreenView) getActivity();
        // Runs before the two bind calls, which dereference transferService and walletListService;
        // no code in this class assigns those fields.
        registerEvents();
        bindTransferCallbacks();
        bindWalletListCallbacks();

        // Without arguments, the ints stay 0 and books and bookId stay null, so the first page is
        // requested with type 0.
        if (getArguments() != null) {
            // Unchecked cast of the serialized list; it is null if the key is absent.
            books = (List<FriendAccount>) getArguments().getSerializable("DIGITAL_WALLETS_BOOKS");
            accountType = getArguments().getInt("ACCOUNT_TYPE");
            walletType = getArguments().getInt("TYPE_WALLET");
            walletId = getArguments().getInt("WALLET_ID");
            bookId = getArguments().getString("bookid");

        }

        // The adapter is created here, and loadFirstPage and runLayoutAnimation below both need
        // it.
        setupRecyclerView();
        loadFirstPage();
        runLayoutAnimation(mFuncationFinancilRecyclerView);
        // Runs after the arguments are read because it copies bookId, walletType and accountType
        // into the sheet's bundle.
        setupAddWalletFab();

        setLoading(false);

        return view;
    }

    private static void dismissDialog(SweetAlertDialog dialog) {
        dialog.cancel();
    }

    private static void dismissDialogOnCancel(SweetAlertDialog dialog) {
        dialog.cancel();
    }

    /**
     * Used as the show listener, so the dialog's title, content and button views already exist
     * when it looks them up. The font asset is loaded on every show, and getActivity() must be
     * non-null.
     */
    private void applyDialogFont(DialogInterface dialog) {
        SweetAlertDialog alertDialog = (SweetAlertDialog) dialog;
        TextView textTitle = (TextView) alertDialog
                .findViewById(R.id.title_text);
        TextView contentText = (TextView) alertDialog
                .findViewById(R.id.content_text);
        Button btnConf = (Button) alertDialog.findViewById(R.id.confirm_button);
        Button btnCancel = (Button) alertDialog.findViewById(R.id.cancel_button);
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/artfont.otf");
        textTitle.setTypeface(font);
        contentText.setTypeface(font);
        btnConf.setTypeface(font);
        btnCancel.setTypeface(font);
    }

    /**
     * Applies the same font pass, for the delete dialog.
     */
    private void applyDialogFontOnShow(DialogInterface dialog) {
        SweetAlertDialog alertDialog = (SweetAlertDialog) dialog;
        TextView textTitle = (TextView) alertDialog
                .findViewById(R.id.title_text);
        TextView contentText = (TextView) alertDialog
                .findViewById(R.id.content_text);
        Button btnConf = (Button) alertDialog.findViewById(R.id.confirm_button);
        Button btnCancel = (Button) alertDialog.findViewById(R.id.cancel_button);
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/artfont.otf");
        textTitle.setTypeface(font);
        contentText.setTypeface(font);
        btnConf.setTypeface(font);
        btnCancel.setTypeface(font);
    }

    /**
     * For amount "50", the message embeds "50" followed by the currency mark, then
     * from.getNickName() on the second line.
     */
    private void showChargeConfirmation(FriendAccount from, String amount) {
        String msg = "سيتم شحن قيمة : " + amount + " د.ل \n"
                + " من حسابك الي محفظة  : " + from.getNickName();
        showTransferConfirmDialog(from, amount, msg);
    }

    /**
     * Confirm hands the wallet and amount to onTransferConfirmed; cancel only closes the dialog.
     */
    public void showTransferConfirmDialog(FriendAccount from, String amount, String msg) {
        SweetAlertDialog alertDialog = new SweetAlertDialog(
                getActivity(), 2);
        alertDialog.setTitleText("رسالة تاكيد");
        alertDialog.setContentText(msg);
        alertDialog.setCancelText("الغاء");
        alertDialog.setConfirmText("موافق");
        alertDialog.showCancelButton(true);
        alertDialog.setCancelClickListener(DigitalWalletBookFragment::dismissDialog);
        alertDialog.setConfirmClickListener((sweetAlertDialog) -> onTransferConfirmed(alertDialog, from, amount,
                sweetAlertDialog));
        alertDialog.setOnShowListener(this::applyDialogFont);
        alertDialog.show();
    }

    /**
     * Confirm hands the wallet to onDeleteWalletConfirmed; the row index was already stored by
     * onRemove.
     */
    public void showDeleteConfirmDialog(FriendAccount wallet, String msg) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(),
                3);
        sweetAlertDialog.setTitleText("رسالة تاكيد");
        sweetAlertDialog.setContentText(msg);
        sweetAlertDialog.setCancelText("الغاء");
        sweetAlertDialog.setConfirmText("موافق");
        sweetAlertDialog.showCancelButton(true);
        sweetAlertDialog.setCancelClickListener(DigitalWalletBookFragment::dismissDialogOnCancel);
        sweetAlertDialog.setConfirmClickListener((dialog) -> onDeleteWalletConfirmed(sweetAlertDialog, wallet,
                dialog));
        sweetAlertDialog.setOnShowListener(this::applyDialogFontOnShow);
        sweetAlertDialog.show();
    }

    /**
     * Stores from and amount in selectedBook and targetAccount before the service call, because
     * the code dialog opened by the later onComplete callback reads them.
     */
    private void onTransferConfirmed(SweetAlertDialog dialog, FriendAccount from, String amount, SweetAlertDialog sweetAlertDialog) {
        dialog.cancel();
        selectedBook = from;
        targetAccount = amount;
        String msg = "الرجاء الانتظار قليلا";
        listView.setStatus(msg, true);
        transferService.cancel();
    }

    /**
     * Sends the wallet's account number with walletType; a later showSuccess removes the row at
     * deletePosition.
     */
    private void onDeleteWalletConfirmed(SweetAlertDialog dialog, FriendAccount from, SweetAlertDialog sweetAlertDialog) {
        dialog.cancel();
        String msg = "الرجاء الانتظار قليلا";
        listView.setStatus(msg, true);
        transferService.sendCode(from.getFriendAccountNumber(), walletType);
    }

    /**
     * Builds the account from the sheet's number and name, appends it through the adapter, and
     * replays the entry animation.
     */
    private void addWallet(String wallet_account, String wallet_name) {
        FriendAccount bookAccount = FriendAccount.create(wallet_account, wallet_name);
        adapter.addWallet(bookAccount);
        runLayoutAnimation(mFuncationFinancilRecyclerView);
    }

    private void onFabClicked(View view) {
        // This guard keeps a second tap from showing the sheet again while it is already added.
        if (!addWalletFragment.isAdded()) {
            addWalletFragment.show(getFragmentManager(),
                    addWalletFragment.getTag());
        }
    }

    /**
     * Resets paging to page 1 and shows the adapter's loading row before the request is sent.
     */
    private void loadFirstPage() {
        adapter.showLoading();

        currentPage = 1;
        initialLoad = true;
        hasMorePages = true;
        walletListService.loadAccounts(walletType, accountType, currentPage);
    }

    /**
     * Requests the next page while more pages are available.
     */
    private void setupPagination() {
        // Extra pages are requested as list rows attach; isValid reports hasMorePages, and
        // validate sends the request or stops paging.
        mFuncationFinancilRecyclerView.addOnChildAttachStateChangeListener(new LoadMoreOnAttachListener(mFuncationFinancilRecyclerView,
                new ValidationListener() {
                    @Override
                    public void validate() {
                        // AppConfig.statusCode caps the page number. With a cap of 3 and
                        // currentPage 2, 3 <= 3 passes, page 3 is requested and currentPage
                        // becomes 3. On the next call, 4 <= 3 fails and hasMorePages turns false.
                        if (currentPage + 1 <= AppConfig.statusCode) {
                            // posted: this runs while the list lays out its rows, when the
                            // adapter may not announce a new row
                            mFuncationFinancilRecyclerView.post(adapter::showLoading);

                            currentPage++;
                            hasMorePages = true;
                            walletListService.loadAccounts(walletType, accountType, currentPage);
                            return;
                        }

                        hasMorePages = false;
                    }

                    @Override
                    public boolean isValid() {
                        return hasMorePages;
                    }
                }));
    }

    @Override
    public void onRemove(int index, FriendAccount wallet) {
        deletePosition = index;
        showDeleteConfirmDialog(wallet, "سيتم حدف محفظة " + wallet.getNickName());
    }

    @Override
    public void onCharge(FriendAccount from) {
        // The entered amount goes to showChargeConfirmation for this row's wallet.
        AmountDialog dialog = AmountDialog.create(getActivity());
        dialog.setListener(amount -> showChargeConfirmation(from, amount));
        dialog.showSafely();
    }

    private void setupRecyclerView() {
        Context context = getActivity();
        int spacing = getResources().getDimensionPixelOffset(
                R.dimen.default_spacing_small);

        adapter = new FuncationsDigitalWalletBookAdapter(getActivity(),
                mFuncationFinancilRecyclerView, this);
        mFuncationFinancilRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mFuncationFinancilRecyclerView.setAdapter(adapter);
        mFuncationFinancilRecyclerView.addItemDecoration(new SpacingItemDecoration(spacing));

        // Pagination is attached after the adapter is set, since validate posts
        // adapter::showLoading.
        setupPagination();
    }

    private void bindWalletListCallbacks() {
        // Each callback ends paging by clearing hasMorePages and removes the adapter's loading
        // row.
        walletListService.attach(new AccountListView() {
            @Override
            public void onRefresh() {
                hasMorePages = false;

                adapter.hideLoading();
                listView.refresh();
                listView.resetView();
            }

            @Override
            public void showAccounts(List<FriendAccount> wallets) {
                hasMorePages = false;
                // Ending initialLoad here means messages or error codes that arrive later are no
                // longer stored by listView.
                initialLoad = false;

                adapter.hideLoading();
                adapter.addWallets(wallets);
            }

            @Override
            public void onMessages(List<String> msgs) {
                if (initialLoad)
                    listView.saveItems(msgs);

                hasMorePages = false;

                adapter.hideLoading();
            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {
                if (initialLoad)
                    listView.saveItems(listView.formatIndices(errorCodes));

                hasMorePages = false;

                adapter.hideLoading();
            }
        });
    }

    private void bindTransferCallbacks() {
        // Each callback first clears loading and refreshes listView, then acts on its own result.
        transferService.setView(new RegistrationView() {
            @Override
            public void showSuccess() {
                setLoading(false);
                listView.refresh();
                // Removes the row stored by the last onRemove and replays the animation.
                adapter.removeWallet(deletePosition);
                runLayoutAnimation(mFuncationFinancilRecyclerView);
            }

            @Override
            public void showItems(List<String> items) {
                setLoading(false);
                listView.refresh();
                listView.removeItems(items);
            }

            @Override
            public void onComplete() {
                setLoading(false);
                listView.refresh();

                // Asks for the confirmation code of the pending charge; resend repeats the service
                // call made on the first confirm.
                EnterConfirmNumberTransactionDialog dialog =
                        EnterConfirmNumberTransactionDialog.create(getContext());

                dialog.setListener(new EnterConfirmNumberTransactionDialog.ConfirmCodeListener() {
                    @Override
                    public void onResend() {
                        dialog.dismissDialog();

                        String msg = "الرجاء الانتظار قليلا";
                        listView.setStatus(msg, true);
                        transferService.cancel();
                    }

                    @Override
                    public void onComplete(String code) {
                        dialog.dismissDialog();

                        String msg = "الرجاء الانتظار قليلا";
                        listView.setStatus(msg, true);
                        // Sends walletId as a string, the stored wallet's account number, the
                        // stored amount, accountType and the entered code. selectedBook must be
                        // non-null here.
                        transferService.register(String.valueOf(walletId),
                                selectedBook.getFriendAccountNumber(),
                                targetAccount,
                                accountType, code);
                    }
                });
                dialog.show();
            }

            @Override
            public void onRetry() {
                setLoading(false);
                listView.refresh();
                listView.resetView();
            }

            @Override
            public void onMessages(List<String> msgs) {
                setLoading(false);
                listView.refresh();
                listView.saveItems(msgs);
            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {
                setLoading(false);
                listView.refresh();
                listView.saveItems(listView.formatIndices(errorCodes));
            }
        });
    }

    private void registerEvents() {
        // Fills this fragment's services for a production or non-production build, as
        // isProductionBuild() reports.
        DigitalWalletBookInjector.getInstance().inject(this, isProductionBuild());
    }

    public void setupAddWalletFab() {
        Bundle bundle = new Bundle();
        // TYPE_WALLET is stored as a String here, while ACCOUNT_TYPE stays an int.
        bundle.putString("bookid",bookId);
        bundle.putString("TYPE_WALLET", String.valueOf(walletType));
        bundle.putInt("ACCOUNT_TYPE", accountType);

        addWalletFragment = AddNewDigitalWalledBookFragment.newInstance();
        addWalletFragment.setArguments(bundle);
        // The sheet gets the fab itself, and its result comes back through addWallet.
        addWalletFragment.setParentFab(fab);
        addWalletFragment.setListener(this::addWallet);

        fab.setOnClickListener(this::onFabClicked);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Runs only when isAdded() is true, the reverse of the check in onFabClicked.
        // addWalletFragment is dismissed and then given the same call the fab makes.
        if (addWalletFragment.isAdded()) {
            addWalletFragment.dismiss();
            addWalletFragment.show(getFragmentManager(),
                    addWalletFragment.getTag());
        }
    }
}
