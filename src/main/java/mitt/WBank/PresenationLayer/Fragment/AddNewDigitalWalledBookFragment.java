/*
 * Collects a wallet number and a national ID in a sliding sheet and adds a wallet to a book in two
 * steps. setupDialog inflates the content, binds views, calls the injector, attaches a
 * WalletBookView and reads bookid, TYPE_WALLET and ACCOUNT_TYPE from the arguments. The OK button
 * sends startVerify; a showMessage reply opens a confirmation dialog, and confirming it sends
 * addBook with the same account number and book. onVerified closes the sheet and passes the number
 * and code to the listener; field errors from showBooks are set on one of the two inputs.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.allattentionhere.fabulousfilter.AAH_FabulousFragment;

import java.util.List;

import mitt.WBank.ApplicationLayer.screens.wallet.overview.book.WalletBookContract;
import mitt.WBank.ApplicationLayer.service.wallet.book.presenter.WalletBookView;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.injection.book.AddDigitalWalledBookInjector;

public class AddNewDigitalWalledBookFragment extends AAH_FabulousFragment {

    @BindView(R.id.editNumberDW)
    EditText mNumberDWEditText;

    @BindView(R.id.editNIDNumber)
    EditText mNIDEditText;

    @BindView(R.id.rl_content)
    LinearLayout rl_content;

    WalletBookContract digitalWalletService;

    /**
     * bookId and walletType come from the arguments and stay null if there are none; walletType
     * must hold an integer, since confirmWithCode parses it and a null or non-numeric value throws
     * NumberFormatException.
     */
    String bookId, walletType, nationalId;
    /**
     * accountNumber is read when OK is pressed; confirmCode is saved when the dialog is confirmed
     * and later passed to the listener.
     */
    String confirmCode, accountNumber;
    /**
     * Must be set through setListener before onVerified arrives, or that callback throws
     * NullPointerException.
     */
    OnWalletAddedListener listener;
    ScreenView loadingHost;
    /**
     * Stays 0 when no arguments are given.
     */
    int accountType;

    private static void dismissDialog(SweetAlertDialog dialog) {
        dialog.cancel();
    }

    /**
     * Example: a showMessage reply with text X leads, once confirmed, to addBook(accountNumber,
     * bookId, X, Integer.parseInt(walletType)), while the host shows a wait status.
     */
    private void confirmWithCode(SweetAlertDialog sDialog, String confirmCode, SweetAlertDialog dialog) {
        sDialog.cancel();
        this.confirmCode = confirmCode;
        loadingHost.setStatus("يرجي الانتظار قليلا", true);
        digitalWalletService.addBook(accountNumber, bookId, confirmCode, Integer.parseInt(walletType));
    }

    public static AddNewDigitalWalledBookFragment newInstance() {
        AddNewDigitalWalledBookFragment fragment = new AddNewDigitalWalledBookFragment();
        return fragment;
    }

    private void bindServiceCallbacks() {

        digitalWalletService.attach(new WalletBookView() {
            @Override
            public void onVerified() {
                loadingHost.refresh();
                closeFilter("closed");
                listener.addDigitalWalletCompleteSuccessfully(accountNumber, confirmCode);
            }

            @Override
            public void showMessage(String message) {
                loadingHost.refresh();
                showConfirmDialog(message);
            }

            @Override
            public void showBooks(List<String> errors, int errorFlag) {

                loadingHost.refresh();

                // errorFlag 1 marks the wallet number field; any other value marks the national ID
                // field. Only the first error is used, so an empty list throws.
                if (errorFlag == 1) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mNumberDWEditText, InputMethodManager.SHOW_IMPLICIT);
                    mNumberDWEditText.setError(errors.get(0));
                    return;
                }

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mNIDEditText, InputMethodManager.SHOW_IMPLICIT);
                mNIDEditText.setError(errors.get(0));
            }

            @Override
            public void showTimeout() {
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

    /**
     * Binding has to come first, because setupDialog then hands rl_content to setViewMain; the
     * resource flag picks which setup the injector does.
     */
    private void bindViews(View view) {
        ButterKnife.bind(this, view);
        boolean productionBuild = getResources().getBoolean(R.bool.isRealProducation);
        AddDigitalWalledBookInjector.getInstance().inject(this, productionBuild);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {

        View contentView = View.inflate(getContext(), R.layout.add_new_digital_wallet_book, null);
        loadingHost = (ScreenView) getActivity();
        bindViews(contentView);
        // Runs after bindViews because the callbacks are attached to digitalWalletService right
        // after the injector call.
        bindServiceCallbacks();

        if (getArguments() != null) {

            this.bookId = getArguments().getString("bookid");
            this.walletType = getArguments().getString("TYPE_WALLET");
            this.accountType = getArguments().getInt("ACCOUNT_TYPE");
        }

        setAnimationDuration(400);
        setPeekHeight(500);
        // The object from getActivity() must implement Callbacks, or this cast throws
        // ClassCastException.
        setCallbacks((Callbacks) getActivity());
        setViewMain(rl_content);
        setMainContentView(contentView);

        // The base setup runs last, after the main view, the content view and the callbacks are
        // set.
        super.setupDialog(dialog, style);
    }

    public void setListener(OnWalletAddedListener listener) {
        this.listener = listener;
    }

    public void showConfirmDialog(String otpCode) {

        SweetAlertDialog sweet = new SweetAlertDialog(getActivity(), 2);
        sweet.setTitleText("رسالة تاكيد");
        sweet.setContentText("سيتم اضافة محفظة : " + otpCode);
        sweet.setCancelText("الغاء");
        sweet.setConfirmText("موافق");
        sweet.showCancelButton(true);

        // Cancel only closes the dialog; no request is sent.
        sweet.setCancelClickListener(sDialog -> dismissDialog(sDialog));

        sweet.setConfirmClickListener(sDialog -> confirmWithCode(sweet, otpCode, sDialog));

        // Once shown, the dialog's title, text and both buttons get the font from the app's
        // assets, found by their ids in the dialog layout.
        sweet.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                SweetAlertDialog alertDialog = (SweetAlertDialog) dialog;
                TextView titleName = (TextView) alertDialog.findViewById(R.id.title_text);
                TextView content = (TextView) alertDialog.findViewById(R.id.content_text);
                Button confirm = (Button) alertDialog.findViewById(R.id.confirm_button);
                Button cancel = (Button) alertDialog.findViewById(R.id.cancel_button);

                Typeface face;

                face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/artfont.otf");

                titleName.setTypeface(face);
                content.setTypeface(face);
                confirm.setTypeface(face);
                cancel.setTypeface(face);
            }
        });

        sweet.show();
    }

    @OnClick(R.id.btnOk)
    public void okButton(View view) {

        // The raw input text is sent as is; checking it is left to startVerify, which also
        // receives both EditTexts and the account type.
        accountNumber = mNumberDWEditText.getText().toString();
        nationalId = mNIDEditText.getText().toString();

        loadingHost.setStatus("يرجي الانتظار قليلا", true);
        digitalWalletService.startVerify(accountNumber, bookId, nationalId, walletType, mNumberDWEditText, mNIDEditText, accountType);
    }

    @OnClick(R.id.btnCancel)
    public void cancelButton(View view) {

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mNumberDWEditText.getWindowToken(), 0);
        // Hides the keyboard first, then closes the sheet with the same tag that onVerified uses.
        closeFilter("closed");
    }

    /**
     * Receives the wallet number and the confirmation code after a successful add.
     */
    public interface OnWalletAddedListener {
        void addDigitalWalletCompleteSuccessfully(String numberdw, String confirmCode);
    }
}
