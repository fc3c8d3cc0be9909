/*
 * Shows a paged list of friend accounts and lets the user add a friend, send an amount to one, or
 * remove one. Each action goes through a presenter, and its callbacks update the adapter and the
 * host activity. onCreateView wires three presenters: friendsLoader feeds pages into
 * friendsAdapter, transferService handles removals, and confirmService runs transfers with a
 * code-entry step. Shared fields carry state between steps: selectedPosition links a removal to
 * its success callback, and pendingFriendId and pendingFriendName hold the transfer values until a
 * code is entered.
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

import mitt.WBank.ApplicationLayer.model.FriendAccount;
import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;
import mitt.WBank.ApplicationLayer.presenter.list.ListView2;
import mitt.WBank.ApplicationLayer.presenter.payment.PaymentPresenter;
import mitt.WBank.ApplicationLayer.presenter.payment.PaymentView;
import mitt.WBank.ApplicationLayer.login.session.SessionPresenter;
import mitt.WBank.ApplicationLayer.login.session.SessionView;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.PresenationLayer.Adapters.FreindMoneyTransferAdapter;
import mitt.WBank.PresenationLayer.Adapters.FuncationsApp.SpacingItemDecoration;
import mitt.WBank.PresenationLayer.Dialogs.EnterConfirmNumberTransactionDialog;
import mitt.WBank.PresenationLayer.Dialogs.StartTransferDialog;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.ItemListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.callbacks.ValidationListener;
import mitt.WBank.PresenationLayer.decoration.LoadMoreOnAttachListener;
import mitt.WBank.R;
import mitt.WBank.injection.transfer.MoneyTransferInjector;

public class MoneyTransferFragment extends BaseFragment implements ItemListener {

    StartTransferDialog startTransferDialog;
    FreindMoneyTransferAdapter friendsAdapter;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    AddNewFriendFragment addFriendFragment;
    @BindView(R.id.friendsRecyclerView)
    RecyclerView mFreindMoneyTransferRecyclerView;
    /**
     * Row index saved by onItemSelected and read by the transferService success callback, which
     * removes that row from the adapter.
     */
    int selectedPosition;
    ListPresenter friendsLoader;
    PaymentPresenter transferService;
    SessionPresenter confirmService;
    CountListener titleHost;
    ScreenView listView;
    /**
     * True until the first page of items arrives. While it is true, loader messages and error
     * codes are passed to the host activity; after that they are dropped.
     */
    private boolean shouldRefreshOnLoad;
    /**
     * Guard read by the pagination listener through isValid. It is set before each page request
     * and cleared by every loader callback.
     */
    private boolean isLoading;
    /**
     * Last page requested from friendsLoader. It is reset to 1 on reload and raised by one for
     * each extra page.
     */
    private int currentPage;
    private int accountType;
    private EnterConfirmNumberTransactionDialog confirmNumberDialog;
    String bookId;
    /**
     * Holds the account number of a confirmed transfer until confirmService.login runs after a
     * code is entered.
     */
    String pendingFriendId;
    /**
     * Holds the value that showConfirmDialog received as friendName. For transfers this is the
     * amount string, and it is later passed to confirmService.login.
     */
    String pendingFriendName;

    public static MoneyTransferFragment newInstance() {
        return new MoneyTransferFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_friend_money_tranfer, container, false);
        super.bindViews(rootView);

        try {
            currentPage = 1;
            isLoading = false;
            // The host activity must implement both CountListener and ScreenView. Otherwise the
            // cast throws, and the catch below skips the rest of the setup.
            titleHost = (CountListener) getActivity();
            listView = (ScreenView) getActivity();
            // The presenter fields are not assigned anywhere else in this class, so they must be
            // set by this injection before the three bind calls below use them.
            registerEventBus();
            shouldRefreshOnLoad = true;
            bindFriendsLoaderCallbacks();
            bindTransferCallbacks();
            bindConfirmCallbacks();
            titleHost.removeAt(R.string.title_transfer_money);
            // Arguments are read before setupRecyclerView and showAddFriendDialog because both
            // pass accountType on, and the add-friend dialog also gets bookId. With no arguments,
            // accountType stays 0 and bookId stays null.
            if (getArguments() != null) {
                accountType = getArguments().getInt("ACCOUNT_TYPE");
                bookId = getArguments().getString("BookId");
            }
            // account type 3 is the own wallet: no friends can be added
            if (accountType == 3)
                fab.setVisibility(View.GONE);
            else
                fab.setVisibility(View.VISIBLE);
            setupRecyclerView();
            // This must come after setupRecyclerView, because it calls showProgress on
            // friendsAdapter.
            reloadFriends();
            setLoading(false);
            runLayoutAnimation(mFreindMoneyTransferRecyclerView);
            showAddFriendDialog();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return rootView;
    }

    private void onFabClicked(View view) {
        // The isAdded check stops a second tap from showing a dialog fragment that is already on
        // screen.
        if (!addFriendFragment.isAdded())
            addFriendFragment.show(getFragmentManager(), addFriendFragment.getTag());
    }

    private void registerEventBus() {
        MoneyTransferInjector.getInstance().inject(this, isProductionBuild());
    }

    private void bindFriendsLoaderCallbacks() {
        friendsLoader.attachView(new ListView2() {
            @Override
            public void showRetry() {
                // Every loader callback clears isLoading and hides the adapter's progress row, so
                // pagination can ask for the next page again.
                isLoading = false;
                friendsAdapter.hideProgress();
                listView.resetView();
            }

            @Override
            public void showItems(List<FriendAccount> items) {
                isLoading = false;
                // The first successful page clears shouldRefreshOnLoad, so later messages and
                // errors from paging no longer reach the host.
                shouldRefreshOnLoad = false;
                friendsAdapter.hideProgress();
                friendsAdapter.addItems(items);
            }

            @Override
            public void onMessages(List<String> messages) {
                if (shouldRefreshOnLoad)
                    listView.saveItems(messages);
                isLoading = false;
                friendsAdapter.hideProgress();
            }

            @Override
            public void onErrorCodes(List<Integer> errors) {
                if (shouldRefreshOnLoad)
                    listView.saveItems(listView.formatIndices(errors));
                isLoading = false;
                friendsAdapter.hideProgress();
            }
        });
    }

    private void bindTransferCallbacks() {
        transferService.attachView(new PaymentView() {


            @Override
            public void showSuccess() {
                // This assumes the removal was started from onItemSelected, so selectedPosition
                // still points at the row of the removed friend.
                listView.refresh();
                friendsAdapter.removeItem(selectedPosition);
                runLayoutAnimation(mFreindMoneyTransferRecyclerView);
            }

            @Override
            public void showError() {
                listView.refresh();
                listView.resetView();
            }

            @Override
            public void onMessages(List<String> messages) {
                listView.refresh();
                listView.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> errors) {

                listView.refresh();
                listView.saveItems(listView.formatIndices(errors));
            }
        });
    }

    private void bindConfirmCallbacks() {
        confirmService.attachView(new SessionView() {


            @Override
            public void showError() {
                setLoading(false);
                listView.refresh();
                // A new code dialog is created on each showError. Resend dismisses it and calls
                // refresh again; completing it calls login with the stored pending values.
                confirmNumberDialog = EnterConfirmNumberTransactionDialog.create(getContext());
                confirmNumberDialog.setListener(new EnterConfirmNumberTransactionDialog.ConfirmCodeListener() {
                    @Override
                    public void onResend() {
                        confirmNumberDialog.dismissDialog();
                        listView.setStatus("الرجاء الانتظار قليلا", true);
                        confirmService.refresh();
                    }

                    @Override
                    public void onComplete(String code) {
                        confirmNumberDialog.dismissDialog();
                        listView.setStatus("الرجاء الانتظار قليلا", true);
                        // The transfer is sent with the stored account number, the stored amount
                        // (kept in pendingFriendName), the account type and the entered code.
                        confirmService.login(pendingFriendId, pendingFriendName, accountType, code);
                    }
                });
                confirmNumberDialog.show();
            }

            @Override
            public void showAccounts(List<String> accounts) {
                setLoading(false);
                // startTransferDialog was set in onItemClicked, so this callback expects a
                // transfer to have started through a list item.
                startTransferDialog.dismissDialog();
                listView.refresh();
                listView.removeItems(accounts);
            }

            @Override
            public void showTimeout() {
                setLoading(false);
                listView.refresh();
                listView.resetView();
            }

            @Override
            public void onMessages(List<String> messages) {
                setLoading(false);
                listView.refresh();
                listView.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> errors) {


                setLoading(false);
                listView.refresh();
                listView.saveItems(listView.formatIndices(errors));
            }
        });
    }

    public void showAddFriendDialog() {

        // Each call builds a new fragment, so later arguments and listeners apply only to this
        // instance.
        addFriendFragment = AddNewFriendFragment.newInstance();

        Bundle bundle = new Bundle();
        bundle.putString("BookId", bookId);
        bundle.putInt("ACCOUNT_TYPE", accountType);
        addFriendFragment.setArguments(bundle);

        addFriendFragment.setFriendAddedListener(new mitt.WBank.PresenationLayer.Fragment.AddNewFriendFragment.FriendAddedListener() {
            @Override
            public void onFriendAdded(String friendAccountNumber, String friendNickname) {
                FriendAccount friend = FriendAccount.create(friendAccountNumber, friendNickname);
                // A friend added through the dialog is appended to the adapter locally, and the
                // whole list is re-animated.
                friendsAdapter.addItem(friend);
                runLayoutAnimation(mFreindMoneyTransferRecyclerView);
            }
        });

        addFriendFragment.setParentFab(fab);
        // The fab has no click handler until this runs, so this must be called after the view is
        // bound.
        fab.setOnClickListener((View.OnClickListener) (view1 -> onFabClicked(view1)));
    }

    private void setupRecyclerView() {
        int spacing = getResources().getDimensionPixelOffset(R.dimen.default_spacing_null);
        // The adapter gets this fragment as its ItemListener, so row clicks and selections come
        // back to onItemClicked and onItemSelected.
        friendsAdapter = new FreindMoneyTransferAdapter(getActivity(), mFreindMoneyTransferRecyclerView, this, accountType);
        mFreindMoneyTransferRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFreindMoneyTransferRecyclerView.setAdapter(friendsAdapter);
        mFreindMoneyTransferRecyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
        attachPagination();
    }


    private void reloadFriends() {
        friendsAdapter.showProgress();
        // Setting isLoading before the request keeps the pagination listener from asking for
        // another page while the first one is pending.
        currentPage = 1;

        isLoading = true;
        friendsLoader.requestPage(currentPage);
    }

    private void attachPagination() {
        mFreindMoneyTransferRecyclerView.addOnChildAttachStateChangeListener(new LoadMoreOnAttachListener(mFreindMoneyTransferRecyclerView, new ValidationListener() {
            @Override
            public void validate() {
                // Pages go up until AppConfig.statusCode. For example, if it were 3, attach events
                // would request pages 2 and 3, and the next attach would only clear isLoading.
                if (currentPage + 1 <= AppConfig.statusCode) {
                    friendsAdapter.showProgress();
                    currentPage += 1;
                    isLoading = true;
                    friendsLoader.requestPage(currentPage);
                } else
                    isLoading = false;
            }

            @Override
            public boolean isValid() {
                // The pagination listener reads the current isLoading flag through this method.
                return isLoading;
            }
        }));
    }


    @Override
    public void onItemClicked(FriendAccount account) {
        startTransferDialog = StartTransferDialog.createWithFriendName(getActivity(), account.getNickName());
        startTransferDialog.setActivity(getActivity());
        // The amount typed in the start dialog is passed, together with the clicked account, into
        // the confirmation step.
        startTransferDialog.setTransferListener(amount -> showTransferConfirmation(account, amount));
        startTransferDialog.showDialog();
    }

    private void showTransferConfirmation(FriendAccount account, String amount) {

        String title;
        String message;
        String accountNumber;
        // Both branches send the same account number; only the title and the message text depend
        // on whether accountType is 3.
        if (accountType == 3) {
            title = "تاكيد شحن محفظتي";
            accountNumber = account.getFriendAccountNumber();
            message = " هل انت متأكد من شحن مبلغ  " + amount + " دينار إلى " + account.getNickName();
        } else {
            title = "تاكيد التحويل لصديق";
            accountNumber = account.getFriendAccountNumber();
            message = " هل انت متأكد من تحويل مبلغ  " + amount + " دينار إلى " + account.getNickName();
        }
        // Type 2 sends the amount in the friendName parameter, so onConfirmDialogAction stores it
        // as pendingFriendName.
        showConfirmDialog(title, accountNumber, amount, 2, message);

    }

    @Override
    public void onItemSelected(int position, FriendAccount account) {
        // The position is saved so the transferService success callback can remove this row.
        selectedPosition = position;
        String message = " هل انت متاكد من حدف صديقك " + account.getNickName() + " من القائمة ";
        // Type 3 sends a null friendName, because the removal path in onConfirmDialogAction uses
        // only friendId.
        showConfirmDialog("تاكيد حدف صديق", account.getFriendAccountNumber(), null, 3, message);
    }

    public void showConfirmDialog(String title, String friendId, String friendName, int type, String description) {
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), 3);
        dialog.setTitleText(title);
        dialog.setContentText(description);
        dialog.setCancelText("الغاء");
        dialog.setConfirmText("موافق");
        dialog.showCancelButton(true);
        // Cancel only closes the dialog; confirm closes it and sends type, friendId and friendName
        // on to onConfirmDialogAction.
        dialog.setCancelClickListener(sweetAlertDialog -> dismissDialog(sweetAlertDialog));
        dialog.setConfirmClickListener(sweetAlertDialog -> {
            onConfirmDialogAction(dialog, type, friendId, friendName, sweetAlertDialog);
        });
        // Fonts are set in the show listener because the dialog's title, content and button views
        // are looked up on the shown dialog.
        dialog.setOnShowListener((dialogInterface -> applyDialogFonts(dialogInterface)));
        dialog.show();
    }

    private static void dismissDialog(SweetAlertDialog dialog) {
        dialog.cancel();
    }

    private void onConfirmDialogAction(SweetAlertDialog dialog, int type, String friendId, String friendName, SweetAlertDialog sDialog) {
        // The dialog is closed first, and then the host shows its waiting status while the
        // presenter call runs.
        dialog.cancel();
        // type 3 deletes the friend, any other type starts the transfer confirmation
        if (type == 3) {
            listView.setStatus("الرجاء الانتظار قليلا", true);
            transferService.submitPayment(friendId, bookId, accountType);
        } else {

            // These fields keep the values until the code-confirmation callbacks call
            // confirmService.login.
            pendingFriendId = friendId;
            pendingFriendName = friendName;
            listView.setStatus("الرجاء الانتظار قليلا", true);
            confirmService.refresh();
        }
    }

    private void applyDialogFonts(DialogInterface dialogInterface) {
        final SweetAlertDialog dialog = (SweetAlertDialog) dialogInterface;
        TextView titleText = (TextView) dialog.findViewById(R.id.title_text);
        TextView contentText = (TextView) dialog.findViewById(R.id.content_text);
        Button confirmButton = (Button) dialog.findViewById(R.id.confirm_button);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel_button);
        // The typeface is loaded from assets each time a dialog is shown, then set on all four
        // text views.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/artfont.otf");
        titleText.setTypeface(tf);
        contentText.setTypeface(tf);
        confirmButton.setTypeface(tf);
        cancelButton.setTypeface(tf);
    }

    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom);

        recyclerView.setLayoutAnimation(controller);
        // Every row is rebound before scheduleLayoutAnimation, so the bottom-entry animation runs
        // on all visible rows at the next layout.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A dialog that is showing is dismissed and shown again, so it is laid out for the new
        // configuration.
        super.onConfigurationChanged(newConfig);
        // addFriendFragment is assigned only in showAddFriendDialog. This uses the same isAdded()
        // guard and show(getFragmentManager(), getTag()) call as onFabClicked, preceded by
        // dismiss().
        if (addFriendFragment.isAdded()) {
            addFriendFragment.dismiss();
            addFriendFragment.show(getFragmentManager(), addFriendFragment.getTag());
        }
    }
}
