/*
 * Drives one account's menu screen, whose list rows either open a sub-screen, start a server
 * request, or launch an activity. onCreateView wires everything in order: it casts the hosting
 * activity to its callback interfaces, creates the reusable sub-fragments, asks
 * TypeAccountsController to fill the presenter fields, attaches an anonymous view to each
 * presenter, replays any navigation carried in the arguments, and builds the list. A row tap in
 * setOnFunctionClickListener calls a presenter, and the matching view callback later sets
 * arguments on a sub-fragment and swaps it into R.id.frame. Two results depend on state saved
 * earlier: voucherType is set by the tap, and oldEmail and newEmail are set by the change-email
 * dialog.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.victor.loading.rotate.RotateLoading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.CardInfo;
import mitt.WBank.ApplicationLayer.model.CardInfo2;
import mitt.WBank.ApplicationLayer.model.VoucherProvider;
import mitt.WBank.ApplicationLayer.connection.ConnectionBinder;
import mitt.WBank.ApplicationLayer.connection.ConnectionView;
import mitt.WBank.ApplicationLayer.verification2.VerificationContract;
import mitt.WBank.ApplicationLayer.verification2.VerificationView;
import mitt.WBank.ApplicationLayer.cardlist.CardListController;
import mitt.WBank.ApplicationLayer.cardlist.CardListView;
import mitt.WBank.ApplicationLayer.activation.OtpPresenter;
import mitt.WBank.ApplicationLayer.activation.OtpView;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.balance.BalanceView;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListView;
import mitt.WBank.PresenationLayer.Activties.BillPurchaseActivity;
import mitt.WBank.PresenationLayer.Adapters.FuncationsApp.TypeAccounts.TypeAccountsAdepter;
import mitt.WBank.PresenationLayer.Adapters.ItemsOfTypeAccountAdapter;
import mitt.WBank.PresenationLayer.Dialogs.AddEmailDialog;
import mitt.WBank.PresenationLayer.Dialogs.BalanceDialog;
import mitt.WBank.PresenationLayer.Dialogs.ChangeEmailDialog;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.AuthMarker;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.binding.TypeAccountsController;

/**
 * Menu screen for the current account: each row of the function list opens a sub-screen, starts a
 * request, or opens an activity. Request results come back through the presenter views attached in
 * onCreateView. Sub-fragments are created once and reused on every tap.
 */
public class TypeAccountsFragement extends BaseFragment implements ItemsOfTypeAccountAdapter.OnFunctionClickListener {
    /**
     * Assigned only in onCreateView by casting the activity, so the hosting activity must
     * implement AuthMarker or that cast throws.
     */
    private AuthMarker navigationHost;
    /**
     * Replaced by a fresh BalanceDialog each time showBalance is called.
     */
    private BalanceDialog messageDialog;
    /**
     * Shared by every navigation method; each one begins and commits its own transaction here, so
     * the field only holds the latest one.
     */
    private FragmentTransaction transaction;
    /**
     * Created in initAccountFragment; handleArguments shows it when an EMAIL argument arrives.
     */
    private AccountFragment accountFragment;
    private SerivesATMFragment atmServicesFragment;
    private SettingsAccountFragment settingsAccountFragment;
    private SendProblemMessageFragment sendProblemMessageFragment;
    private InternationalVisaCardFragment visaCardFragment;
    private ChangePasswordFragment changePasswordFragment;
    private ElectronicAccountFragment electronicAccountFragment;
    /**
     * Built once in initFragments with a TypeAccount argument, then shown as-is by row 4.
     */
    private MovementsOnAccountFragment movementsFragment;
    /**
     * Its arguments are overwritten each time showBranches runs with voucherType "BuyVoucher",
     * before it is shown.
     */
    private BuyVoucherFragment buyVoucherFragment;
    /**
     * Its arguments are overwritten each time showBranches runs with any other voucherType.
     */
    private VoucherReportFrgment voucherReportFragment;
    private LoginFinancialTransactionFragment loginTransactionFragment;
    /**
     * The activity cast to ScreenView; every presenter view callback below calls refresh on it
     * before anything else.
     */
    private ScreenView progressHost;
    /**
     * The presenter fields are package-private, and injectDependencies hands this fragment to
     * TypeAccountsController before any bind method reads them.
     */
    CardListController visaCardPresenter;
    ConnectionBinder connectionBinder;
    BalancePresenter balancePresenter;
    BranchListPresenter voucherPresenter;
    OtpPresenter activationPresenter;
    VerificationContract emailPresenter;
    /**
     * The activity cast to CountListener; removeAt is called on it with a title string resource
     * before most sub-screens are shown.
     */
    private CountListener titleHost;
    /**
     * Null until super.bindViews(view) runs in onCreateView, so setupFunctionList must come after
     * that call.
     */
    @BindView(R.id.fragment_Real_Recycler_View)
    RecyclerView mFuncationAccountRecyclerView;
    /**
     * Created in showVerified and dismissed in showMessage, so showMessage relies on showVerified
     * having run earlier.
     */
    ChangeEmailDialog changeEmailDialog;
    /**
     * Stored by the change-email dialog listener and read later by showMessage, after
     * emailPresenter.verify returns.
     */
    private String newEmail;
    private String oldEmail;
    /**
     * Set by rows 1 and 2 just before voucherPresenter.load(); showBranches opens the buy screen
     * only for "BuyVoucher" and the report screen for any other value.
     */
    private String voucherType;
    SweetAlertDialog confirmDialog;

    /**
     * Passes the title resource to titleHost.removeAt, then replaces the frame through
     * showFragment.
     */
    private void showTitledFragment(int titleOfFragment, Fragment fragment) {
        titleHost.removeAt(titleOfFragment);
        showFragment(fragment);
    }


    /**
     * Loading the layout animation alone does not replay it. notifyDataSetChanged rebinds the rows
     * and scheduleLayoutAnimation makes them animate on the next layout pass. getAdapter() must
     * already be set.
     */
    private void animateRecyclerView(final RecyclerView view) {
        view.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(view.getContext(),
                R.anim.layout_animation_from_bottom));
        view.getAdapter().notifyDataSetChanged();
        view.scheduleLayoutAnimation();
    }

    /**
     * Finds the SweetAlert title, content and confirm-button views by id and gives each one the
     * bundled font. It is called from an OnShowListener, when the dialog's layout exists.
     */
    private void applyDialogFont(SweetAlertDialog sweetAlertDialog, DialogInterface dialogInterface) {
        TextView title = (TextView) sweetAlertDialog.findViewById(R.id.title_text);
        TextView content = (TextView) sweetAlertDialog.findViewById(R.id.content_text);
        Button btnYes = (Button) sweetAlertDialog.findViewById(R.id.confirm_button);

        // The font is read from assets on every call, which needs getActivity() to be non-null.
        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/artfont.otf");

        title.setTypeface(face);
        content.setTypeface(face);
        btnYes.setTypeface(face);
    }

    /**
     * Stops the spinner handed over by AddEmailDialog and then asks for confirmation. Confirming
     * closes both dialogs and opens SettingsEmailFragment in the add-email scenario. Cancelling
     * closes only this confirmation, so the add-email dialog stays open.
     */
    private void showAddEmailConfirm(final String email,final RotateLoading loading, final AddEmailDialog dialog) {
        loading.stop();

         final  SweetAlertDialog message = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);

        message.setTitleText("رسالة تاكيد");
        message.setContentText("سيتم اضافة بريدك الاكتروني  \n " + email);
        message.setConfirmText("موافق");
        message.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                // Both the add-email dialog and this confirmation are closed before navigating, so
                // neither is left over the new screen.
                dialog.dismissDialog();
                message.dismiss();

                SettingsEmailFragment settingsEmailFragment = SettingsEmailFragment.newInstance();
                Bundle settingsEmailFragmentBundle = new Bundle();
                // The email itself is the value under the add-new-email scenario key that
                // SettingsEmailFragment receives.
                settingsEmailFragmentBundle.putString("SETTING_EMAIL_SCENARIO_ADD_NEW_EMAIL", email);
                settingsEmailFragment.setArguments(settingsEmailFragmentBundle);
                FragmentTransaction emailTransaction = getFragmentManager().beginTransaction();
                emailTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                emailTransaction.replace(R.id.frame, settingsEmailFragment)
                        .addToBackStack(null).commit();

            }
        });
        message.setCancelClickListener(sweetAlertDialog -> dismissDialog(sweetAlertDialog));
        message.setCancelText("الغاء");

        // The font is applied on show because the dialog's views are only available at that point.
        message.setOnShowListener(dialog2 -> applyDialogFont(message,dialog2));

        // Goes through showDialog so that an exception thrown while showing is printed instead of
        // propagating.
        showDialog(message);
    }

    /**
     * Asks the user to confirm the new address. On confirm it shows a status through progressHost
     * and calls emailPresenter.verify(oldEmail, newEmail). The result comes back through the
     * VerificationView attached in bindEmailPresenter.
     */
    private void showChangeEmailConfirm(final String oldEmail,final String newEmail) {
        confirmDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
        confirmDialog.setTitleText("رسالة تاكيد");
        confirmDialog.setContentText("سيتم تغير بريدك الاكتروني الي  \n " + newEmail);
        confirmDialog.setConfirmText("موافق");
        confirmDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                confirmDialog.dismiss();
                progressHost.setStatus("يرجي الانتظار قليلا", true);
                emailPresenter.verify(oldEmail, newEmail);
            }
        });
        confirmDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.cancel();
            }
        });
        confirmDialog.setCancelText("الغاء");
        // Does the same font styling as applyDialogFont, inline, once the dialog is showing.
        confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                TextView title = (TextView) confirmDialog.findViewById(R.id.title_text);
                TextView content = (TextView) confirmDialog.findViewById(R.id.content_text);
                Button btnYes = (Button) confirmDialog.findViewById(R.id.confirm_button);

                Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/artfont.otf");

                title.setTypeface(face);
                content.setTypeface(face);
                btnYes.setTypeface(face);
            }
        });

        showDialog(confirmDialog);
    }

    /**
     * Expects visaCardFragment's arguments to have just been set by showCards.
     */
    private void showVisaCardFragment() {
        titleHost.removeAt(R.string.title_settings_account);
        transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, visaCardFragment)
                .addToBackStack(null).commit();
    }

    /**
     * Replaces the reused fragment's arguments with the LoginType marker each time, then shows it.
     */
    private void showLoginTransactionFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("LoginType", "HUIDIG_ACCOUNT");
        loginTransactionFragment.setArguments(bundle);
        showFragment(loginTransactionFragment);
    }

    private void showBuyVoucher() {
        showTitledFragment(R.string.title_buy_voucher, buyVoucherFragment);
    }

    private void showVoucherReport() {
        showTitledFragment(R.string.title_voucher_report, voucherReportFragment);
    }



    /**
     * Checks the argument keys in a fixed order: EMAIL, then the add-email scenario, then the
     * change-email scenario, then CompleteTransferFromCard. Only the first key present is acted
     * on. For example, arguments holding both EMAIL and the add-email key only open
     * accountFragment, with a bundle carrying just EMAIL.
     */
    private void handleArguments() {
        if (getArguments() != null) {
            // A new bundle is used so each target fragment receives only the one key it is meant
            // for.
            Bundle bundle = new Bundle();

            if (getArguments().getString("EMAIL") != null) {
                bundle.putString("EMAIL", getArguments().getString("EMAIL"));
                accountFragment.setArguments(bundle);
                transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(R.id.frame, accountFragment)
                        .addToBackStack(null).commit();
            } else if (getArguments().getString("SETTING_EMAIL_SCENARIO_ADD_NEW_EMAIL") != null) {
                bundle.putString("SETTING_EMAIL_SCENARIO_ADD_NEW_EMAIL", getArguments().getString("SETTING_EMAIL_SCENARIO_ADD_NEW_EMAIL"));
                settingsAccountFragment.setArguments(bundle);
                transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(R.id.frame, settingsAccountFragment)
                        .addToBackStack(null).commit();
            } else if (getArguments().getString("SETTING_EMAIL_SCENARIO_CHANGE_EMAIL") != null) {
                bundle.putString("SETTING_EMAIL_SCENARIO_CHANGE_EMAIL", getArguments().getString("SETTING_EMAIL_SCENARIO_CHANGE_EMAIL"));
                settingsAccountFragment.setArguments(bundle);
                transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(R.id.frame, settingsAccountFragment)
                        .addToBackStack(null).commit();
            } else {
                if (getArguments().getString("CompleteTransferFromCard") != null) {
                    // The CompleteTransferFromCard value goes through progressHost.loadItems, and
                    // that result is passed to progressHost.removeItems.
                    progressHost.removeItems(progressHost.loadItems(getArguments().getString("CompleteTransferFromCard")));
                }
            }

            // Runs after whichever branch was taken, but only when getArguments() was non-null.
            setArguments(null);
        }
    }


    /**
     * Must run before handleArguments and the bind methods, which use titleHost, progressHost and
     * these fragments. Both casts throw ClassCastException unless getActivity() implements
     * CountListener and ScreenView.
     */
    private void initFragments() {
        titleHost = (CountListener) getActivity();
        progressHost = (ScreenView) getActivity();
        // Called with the account title as soon as the hosts are cast, before any sub-screen is
        // opened.
        titleHost.removeAt(R.string.title_account);
        atmServicesFragment = SerivesATMFragment.newInstance();
        settingsAccountFragment = SettingsAccountFragment.newInstance();
        sendProblemMessageFragment = SendProblemMessageFragment.newInstance();
        visaCardFragment = InternationalVisaCardFragment.newInstance();
        electronicAccountFragment = ElectronicAccountFragment.newInstance();
        changePasswordFragment = ChangePasswordFragment.newInstance();

        // Bundle fixed once here, so every later row 4 tap shows the movements screen with the
        // same TypeAccount value.
        Bundle bundle = new Bundle();
        bundle.putString("TypeAccount", "HUIDIG_ACCOUNT");
        movementsFragment = MovementsOnAccountFragment.newInstance();
        // The movements fragment gets the activity reference directly, in addition to its
        // arguments.
        movementsFragment.setActivity(getActivity());
        movementsFragment.setArguments(bundle);

        buyVoucherFragment = BuyVoucherFragment.newInstance();
        voucherReportFragment = VoucherReportFrgment.newInstance();
        loginTransactionFragment = LoginFinancialTransactionFragment.newInstance();
    }



    /**
     * Every callback calls progressHost.refresh first. List messages go straight to saveItems,
     * while integer codes pass through formatIndices before saveItems. The other bind methods
     * follow the same pattern.
     */
    private void bindBalancePresenter() {
        balancePresenter.setView(new BalanceView() {
            @Override
            public void showLoading() {
                progressHost.refresh();
                progressHost.resetView();
            }

            @Override
            public void showBalance(String amount) {
                progressHost.refresh();
                // The amount from the presenter fills the dialog, with an empty string as its
                // second text.
                messageDialog = BalanceDialog.create(getActivity(), amount,  "");
                messageDialog.showSafely();
            }

            @Override
            public void onMessages(List<String> codes) {
                progressHost.refresh();
                progressHost.saveItems(codes);
            }

            @Override
            public void onErrorCodes(List<Integer> lock) {
                progressHost.refresh();
                progressHost.saveItems(progressHost.formatIndices(lock));
            }
        });
    }

    /**
     * showNextStep leads to the login-transaction screen via showLoginTransactionFragment.
     * showServerError opens a freshly created verify-activation-code screen, unlike the reused
     * sub-fragments.
     */
    private void bindActivationPresenter() {
        activationPresenter.attachView(new OtpView() {
            @Override
            public void showNextStep() {
                progressHost.refresh();
                showLoginTransactionFragment();
            }

            @Override
            public void showServerError() {
                titleHost.removeAt(R.string.title_verify_activation_code);
                progressHost.refresh();
                transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(R.id.frame, VerifyActivationCodeFinancialTransactionFragment.newInstance())
                        .addToBackStack(null).commit();
            }

            @Override
            public void showConnectionError() {
                progressHost.refresh();
                progressHost.resetView();
            }

            @Override
            public void onMessages(List<String> codes) {
                progressHost.refresh();
                progressHost.saveItems(codes);
            }

            @Override
            public void onErrorCodes(List<Integer> lock) {
                progressHost.refresh();
                progressHost.saveItems(progressHost.formatIndices(lock));
            }


        });
    }


    /**
     * Serves both voucher rows: the same load() call ends here, and the destination is chosen by
     * the voucherType saved at tap time.
     */
    private void bindVoucherPresenter() {
        voucherPresenter.attachView(new BranchListView() {
            @Override
            public void showProgress() {
                progressHost.refresh();
                progressHost.resetView();
            }

            @Override
            public void showBranches(List<VoucherProvider> voucherProviderList) {
                progressHost.refresh();
                if (voucherType.equals("BuyVoucher")) {
                    Bundle bundle = new Bundle();

                    // The cast only succeeds if the presenter's list is a Serializable
                    // implementation such as ArrayList; otherwise it throws ClassCastException.
                    bundle.putSerializable("Voucher", (Serializable) voucherProviderList);

                    bundle.putInt("ACCOUNT_TYPE", 0);
                    buyVoucherFragment.setArguments(bundle);
                    showBuyVoucher();
                } else {
                    progressHost.refresh();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("VoucherHistory", (Serializable) voucherProviderList);
                    voucherReportFragment.setArguments(bundle);
                    showVoucherReport();
                }
            }

            @Override
            public void onMessages(List<String> codes) {
                progressHost.refresh();
                progressHost.saveItems(codes);
            }

            @Override
            public void onErrorCodes(List<Integer> lock) {
                progressHost.refresh();
                progressHost.saveItems(progressHost.formatIndices(lock));
            }

        });
    }

    /**
     * showCards hands the card list to visaCardFragment and then shows that screen.
     */
    private void bindVisaCardPresenter() {
        visaCardPresenter.attachView(new CardListView() {
            @Override
            public void showError() {
                progressHost.refresh();
                progressHost.resetView();
            }

            @Override
            public void showCards(List<CardInfo2> cardItemDetails) {
                progressHost.refresh();
                Bundle bundle = new Bundle();
                // A null card list is replaced with an empty ArrayList, so the visa card screen
                // always receives a list under this key.
                bundle.putSerializable("InternacationalVisaCard", (Serializable) (cardItemDetails != null ? cardItemDetails : new ArrayList<>()));
                visaCardFragment.setArguments(bundle);
                showVisaCardFragment();
            }

            @Override
            public void onMessages(List<String> codes) {
                progressHost.refresh();
                progressHost.saveItems(codes);
            }

            @Override
            public void onErrorCodes(List<Integer> lock) {
                progressHost.refresh();
                progressHost.saveItems(progressHost.formatIndices(lock));
            }


        });
    }

    /**
     * Both success callbacks open the same ATM services screen. They differ only in the argument:
     * a THE_USER_NOT_HAS_CARD marker string from showRetry, or the CardInfo object from
     * showTransfer. Each call replaces the previous arguments, so only one of the two keys is
     * present.
     */
    private void bindCardCheckPresenter() {
        connectionBinder.attach(new ConnectionView() {
            @Override
            public void showRetry() {
                progressHost.refresh();
                Bundle bundle = new Bundle();
                bundle.putString("THE_USER_NOT_HAS_CARD", "THE_USER_NOT_HAS_CARD");
                atmServicesFragment.setArguments(bundle);
                showAtmServices();
            }

            @Override
            public void showTransfer(CardInfo cardInfo) {
                progressHost.refresh();
                Bundle bundle = new Bundle();
                // putSerializable accepts only a Serializable, so CardInfo must implement it for
                // this to compile.
                bundle.putSerializable("THE_USER_HAS_CARD", cardInfo);
                atmServicesFragment.setArguments(bundle);
                showAtmServices();
            }

            @Override
            public void showClosed() {
                progressHost.refresh();
                progressHost.resetView();

            }

            @Override
            public void onMessages(List<String> codes) {
                progressHost.refresh();
                progressHost.saveItems(codes);
            }

            @Override
            public void onErrorCodes(List<Integer> lock) {
                progressHost.refresh();
                progressHost.saveItems(progressHost.formatIndices(lock));
            }

        });
    }

    /**
     * Handles the email flow started by row 10's requestCode. showCodeSent leads to AddEmailDialog
     * and then showAddEmailConfirm. showVerified leads to ChangeEmailDialog, then
     * showChangeEmailConfirm and verify, and finally showMessage, which opens
     * SettingsEmailFragment with both addresses.
     */
    private void bindEmailPresenter() {
        emailPresenter.attachView(new VerificationView() {
            @Override
            public void showVerified() {
                progressHost.refresh();
                changeEmailDialog = ChangeEmailDialog.create(getContext());
                changeEmailDialog.setActivity(getActivity());
                changeEmailDialog.setListener(new ChangeEmailDialog.EmailChangeListener() {
                    @Override
                    public void onConfirm(String newEmai, String oldEmail) {
                        newEmail = newEmai;
                        TypeAccountsFragement.this.oldEmail = oldEmail;
                        showChangeEmailConfirm(TypeAccountsFragement.this.oldEmail, newEmail);
                    }
                });
                changeEmailDialog.show();
            }

            @Override
            public void onMessages(List<String> codes) {
                progressHost.refresh();
                progressHost.saveItems(codes);
            }

            @Override
            public void onErrorCodes(List<Integer> lock) {
                progressHost.refresh();
                progressHost.saveItems(progressHost.formatIndices(lock));
            }

            @Override
            public void showMessage(String action) {
                progressHost.refresh();
                changeEmailDialog.dismissDialog();
                SettingsEmailFragment settingsEmailFragment = SettingsEmailFragment.newInstance();
                Bundle settingsEmailFragmentBundle = new Bundle();
                // The old address goes under the change-scenario key and the new one under
                // "newEmail". Both are the values stored by the dialog listener.
                settingsEmailFragmentBundle.putString("SETTING_EMAIL_SCENARIO_CHANGE_EMAIL", oldEmail);
                settingsEmailFragmentBundle.putString("newEmail", newEmail);
                settingsEmailFragment.setArguments(settingsEmailFragmentBundle);
                FragmentTransaction emailTransaction = getFragmentManager().beginTransaction();
                emailTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                emailTransaction.replace(R.id.frame, settingsEmailFragment)
                        .addToBackStack(null).commit();


            }

            @Override
            public void showCodeSent() {
                progressHost.refresh();
                // A new dialog is created on each call, and the listener captures it so that
                // showAddEmailConfirm can dismiss it on confirmation.
                AddEmailDialog dialog = AddEmailDialog.create(getContext());
                dialog.setActivity(getActivity());
                dialog.setListener(new AddEmailDialog.EmailConfirmListener() {
                    @Override
                    public void onConfirm(String email,final RotateLoading loading) {
                        showAddEmailConfirm(email,loading, dialog);
                    }
                });
                dialog.showDialog();
            }

            @Override
            public void showAttemptsExceeded() {

                progressHost.refresh();
                progressHost.resetView();
            }
        });
    }


    /**
     * Must run before handleArguments and the setActivity call in onCreateView, both of which use
     * accountFragment.
     */
    private void initAccountFragment() {
        transaction = getFragmentManager().beginTransaction();
        accountFragment = AccountFragment.newInstance();

    }


    /**
     * The presenter fields are never assigned in this class, so they must be non-null before the
     * bind calls in onCreateView run.
     */
    private void injectDependencies() {
        // Passes this fragment and the isProductionBuild() result to TypeAccountsController.
        TypeAccountsController.getInstance().request(this, isProductionBuild());
    }


    /**
     * Using the android support recyclerview package and Adapter recyclerview,
     * this method will setup the entire functionality for
     * the `type Accounts form` fragment
     */
    private void setupFunctionList() {
        // Define the the layout manager format of the view
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter receives a method reference, so its row clicks arrive as positions in
        // setOnFunctionClickListener, and its row order must match that switch.
        mFuncationAccountRecyclerView.setLayoutManager(mLayoutManager);
        // Set the recyclerview to the custom adapter class
        mFuncationAccountRecyclerView.setAdapter(
                new TypeAccountsAdepter(getActivity(), this::setOnFunctionClickListener));
    }

    /**
     * Expects atmServicesFragment's arguments to have just been set by showRetry or showTransfer.
     */
    private void showAtmServices() {
        titleHost.removeAt(R.string.title_settings_account);
        transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, atmServicesFragment)
                .addToBackStack(null).commit();
    }


    /**
     * Each navigation replaces the content of R.id.frame with slide animations and adds the step
     * to the back stack, so Back returns to this menu.
     */
    private void showFragment(Fragment fragment) {
        transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, fragment)
                .addToBackStack(null).commit();
    }

    /**
     * Cancels the dialog, so the cancel button of the add-email confirmation closes only that
     * dialog.
     */
    private static void dismissDialog(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.cancel();
    }

    /**
     * Creates a new instance of this fragment without arguments.
     */
    public static TypeAccountsFragement newInstance() {
        return new TypeAccountsFragement();
    }

    /**
     * The call order matters. Views are bound before the list is used, the hosts and fragments
     * exist before injection and the bind methods, accountFragment exists before handleArguments,
     * and the adapter is set before animateRecyclerView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        super.bindViews(view);

        navigationHost = (AuthMarker) getActivity();

        // Comes first because the bind methods and handleArguments read titleHost, progressHost
        // and the sub-fragments.
        initFragments();
        // The presenter fields must be filled before the bind calls below attach views to them.
        injectDependencies();
        bindBalancePresenter();

        bindActivationPresenter();
        bindVoucherPresenter();
        initAccountFragment();
        accountFragment.setActivity(getActivity());
        bindCardCheckPresenter();
        bindVisaCardPresenter();
        // Runs after accountFragment and the presenter views are set up, since its branches may
        // navigate right away.
        handleArguments();


        // Sets the adapter before animateRecyclerView calls getAdapter().
        setupFunctionList();
        bindEmailPresenter();

        setLoading(true);
        animateRecyclerView(mFuncationAccountRecyclerView);

        return view;
    }

    /**
     * Public entry that shows the reused settings fragment with whatever arguments it currently
     * holds.
     */
    public void showSettingsAccountFragment() {
        titleHost.removeAt(R.string.title_settings_account);
        transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, settingsAccountFragment)
                .addToBackStack(null).commit();
    }

    /**
     * Any exception from show, such as WindowManager.BadTokenException when the activity window is
     * gone, is printed instead of crashing.
     */
    public void showDialog(SweetAlertDialog message) {
        try {
            message.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps list positions to actions. For example, position 1 stores "BuyVoucher" and calls
     * voucherPresenter.load(); the later showBranches callback then opens the buy screen.
     * Positions outside 0 to 10 fall to the empty default and do nothing.
     */
    @Override
    public void setOnFunctionClickListener(int position) {

        switch (position) {
            case 0:
                progressHost.setStatus("الرجاء الانتظار قليلا", false);
                activationPresenter.load();
                break;
            case 1:
                progressHost.setStatus("يرجي الانتظار قليلا", false);
                voucherType = "BuyVoucher";
                voucherPresenter.load();
                break;
            case 2:
                progressHost.setStatus("يرجي الانتظار قليلا", false);
                voucherType = "VoucherReport";
                voucherPresenter.load();
                break;
            case 3:
                // Row 3 starts the bill purchase activity directly, with no presenter request.
                startActivity(new Intent(getActivity(), BillPurchaseActivity.class));
                break;
            case 4:
                // Rows 4, 8 and 9 show prebuilt fragments at once, without a request or a title
                // change.
                showFragment(movementsFragment);
                break;
            case 5:
                progressHost.setStatus("يرجي الانتظار قليلا", false);
                // Row 5 asks for the balance; the result arrives in the BalanceView callbacks.
                balancePresenter.submitTransfer("BALANCE_OF_HUIDIG_ACCOUNT", null);
                break;
            case 6:
                // Rows 6 and 7 both show the same single message.
                showServiceEndedMessage(6);
                break;
            case 7:
                showServiceEndedMessage(7);
                break;
            case 8:
                showFragment(sendProblemMessageFragment);
                break;
            case 9:
                showFragment(changePasswordFragment);
                break;
            case 10:
                progressHost.setStatus("يرجي الانتظار قليلا", true);
                emailPresenter.requestCode();
                break;
            default:
        }

    }


    /**
     * Wraps one fixed message in a list and passes it to progressHost.removeItems. The message is
     * the same for every serviceId.
     */
    private void showServiceEndedMessage(int serviceId) {

        List<String> arrayList = new ArrayList<>();

        arrayList.add("سيتم إطلاق الخدمة قريبا.");
        progressHost.removeItems(arrayList);
    }
}
