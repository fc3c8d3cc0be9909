/*
 * Shows a bottom sheet of card services for one CardInfo2. Each choice either goes to a fragment
 * swapped into R.id.frame or through a presenter whose callback opens the next screen.
 * onCreateView calls inti, which builds the fragments, lets InternationalVisaSheetInjector fill
 * the presenters and attaches a view to each; it then reads the card from the arguments or the
 * saved state. Balance goes through presenter to a BalanceDialog, and PIN requests go through
 * recepitPresenter to the PIN fragment. Reactivate and disable go through balancePresenter to the
 * verification fragment, with typeReqeust and idCard carrying the choice from the confirm click to
 * that callback.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.CardInfo2;
import mitt.WBank.ApplicationLayer.model.ReceiptMethod;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.balance.BalanceView;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.activation3.ActivationView;
import mitt.WBank.ApplicationLayer.requests.RequestsPresenter;
import mitt.WBank.ApplicationLayer.requests.RequestsView;
import mitt.WBank.PresenationLayer.Fragment.AccountStatementFragment;
import mitt.WBank.PresenationLayer.Fragment.RequsetPinOfInternationalVisaCardFragment;
import mitt.WBank.PresenationLayer.Fragment.TransferFromInternationalVisaCardFragment;
import mitt.WBank.PresenationLayer.Fragment.VerificationCodeOfVisaTransactionsFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.binding.InternationalVisaSheetInjector;

public class InternationalVisaServiceSheetDialog extends BottomSheetDialogFragment {

    /**
     * Every click handler reads the card number from it, so it must be set by onCreateView before
     * any button is tapped.
     */
    CardInfo2 cardInfo;
    ScreenView serviceView;
    BalancePresenter presenter;
    RequestsPresenter recepitPresenter;
    /**
     * Drives the verification step for reactivate and disable; its result arrives in the
     * ActivationView attached in bindVerification.
     */
    ActivationPresenter balancePresenter;
    TransferFromInternationalVisaCardFragment transferFragment;
    AccountStatementFragment statementFragment;
    FragmentTransaction transaction;
    BalanceDialog messageDialog;
    RequsetPinOfInternationalVisaCardFragment pinFragment;
    VerificationCodeOfVisaTransactionsFragment verificationCodeOfVisaTransactionsFragment;
    /**
     * Written on confirm and read later, when balancePresenter's showMessage callback fires. A
     * second confirm before that callback replaces the value, and idCard pairs with it.
     */
    String typeReqeust;

    /**
     * Hands the pending request type and card number to the verification fragment built in inti.
     * It swaps that fragment into R.id.frame and adds the swap to the back stack, so Back returns
     * to the previous content.
     */
    private void showVerificationView(String typeRequest, String idRequest) {
        Bundle bundle = new Bundle();
        bundle.putString("TypeRequset", typeRequest);
        bundle.putString("NUMBER_OF_VISA_CARD", idRequest);
        verificationCodeOfVisaTransactionsFragment.setArguments(bundle);
        transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, verificationCodeOfVisaTransactionsFragment).addToBackStack(null).commit();
    }

    /**
     * Like statementAccount, this closes the sheet before any fragment transaction. The three
     * confirmation actions instead keep the sheet open until a presenter callback closes it.
     */
    @OnClick(R.id.transfer_from_visa_card)
    public void transferFromCardToCard() {
        dismiss();
        showTransferFromWallet();

    }

    @OnClick(R.id.statement_account_pin_of_international_visa_crad)
    public void statementAccount() {
        dismiss();
        showStatementOfAccountForWallet();

    }

    @OnClick(R.id.query_balnce_pin_of_international_visa_crad)
    public void queryBalnce() {
        // Shows a waiting status. The result arrives in the BalanceView set in bindPresenter,
        // whose every callback refreshes the ScreenView again.
        serviceView.setStatus("يرجي الانتظار قليلا", false);
        // The first argument is passed as null; only the card number identifies the query.
        presenter.submitTransfer(null, cardInfo.getCardNumber());
    }

    @OnClick(R.id.reactivate_visa_crad)
    public void reactivateVisaCard() {
        // The type string chosen here picks the branch in showMessageDialog's confirm handler;
        // reactivate and disable both take the verification path.
        showMessageDialog("هل انت متأكد من اعادة اصدار البطاقة ؟", "REACTIVATE_VISA_CARD", cardInfo.getCardNumber());

    }

    @OnClick(R.id.disable_visa_card)
    public void disableVisaCard() {
        showMessageDialog("هل انت متأكد من طلب تعطيل ؟", "DISABLE_VISA_CARD", cardInfo.getCardNumber());

    }


    @OnClick(R.id.requset_pin_of_international_visa_crad)
    public void requsetPin() {
        showMessageDialog("هل انت متأكد من طلب pin ؟", "REQUSET_PIN", cardInfo.getCardNumber());

    }

    /**
     * Builds a warning dialog with confirm and cancel buttons, and nothing is sent until confirm
     * is tapped. On confirm, the REQUSET_PIN type loads receipt methods through recepitPresenter.
     * Any other type records the type and card number in fields, then asks balancePresenter for a
     * code in verification mode.
     */
    private void showMessageDialog(String message, String type, String idRequest) {

        SweetAlertDialog messageDialog1 = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
        messageDialog1.setTitleText("رسالة تاكيد");
        messageDialog1.setContentText(message);
        messageDialog1.setConfirmText("موافق");
        messageDialog1.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                messageDialog1.dismiss();
                if (type == "REQUSET_PIN") {
                    serviceView.setStatus("يرجي الانتظار قليلا", false);
                    recepitPresenter.load();
                } else {
                    // Stored in fields because the verification screen opens later, from
                    // bindVerification's showMessage callback, which receives only a status
                    // string.
                    typeReqeust = type;
                    idCard = idRequest;
                    serviceView.setStatus("يرجي الانتظار قليلا", false);
                    balancePresenter.submitCode("MODE_VERIFICATION");
                }


            }
        });
        messageDialog1.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                sweetAlertDialog.cancel();

            }
        });
        messageDialog1.setCancelText("الغاء");

        // Runs once the dialog is showing, when its title, content and confirm views can be looked
        // up. The cancel button keeps its default typeface.
        messageDialog1.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                TextView mtitle = (TextView) messageDialog1.findViewById(R.id.title_text);
                TextView mcontentText = (TextView) messageDialog1.findViewById(R.id.content_text);
                Button confirmBtn = (Button) messageDialog1.findViewById(R.id.confirm_button);

                Typeface tf = Typeface.createFromAsset(
                        getActivity().getAssets(), "fonts/artfont.otf");
                mtitle.setTypeface(tf);
                mcontentText.setTypeface(tf);
                confirmBtn.setTypeface(tf);

            }
        });
        showAlert2(messageDialog1);
    }

    /**
     * Any exception thrown by show() is swallowed, so the confirmation simply does not appear.
     */
    public void showAlert2(SweetAlertDialog alert) {

        try {
            alert.show();
        } catch (Exception e) {

        }
    }

    /**
     * Card number for the pending verification request, set together with typeReqeust.
     */
    String idCard;


    /**
     * A new AccountStatementFragment is created on each call, unlike the fragments kept from inti.
     * Its arguments carry the card number under both TypeAccount and NUMBER_OF_VISA_CARD.
     */
    private void showStatementOfAccountForWallet() {
        Bundle bundle = new Bundle();
        bundle.putString("TypeAccount", cardInfo.getCardNumber());
        bundle.putString("NUMBER_OF_VISA_CARD", cardInfo.getCardNumber());
        statementFragment = AccountStatementFragment.newInstance();
        statementFragment.setArguments(bundle);
        transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, statementFragment).addToBackStack(null).commit();
    }

    /**
     * Called from showRequests after the sheet is dismissed. The receipt methods list is cast to
     * Serializable so it can go in the bundle along with the card number.
     */
    private void ShowReceipts(List<ReceiptMethod> receiptMethods) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ReceiptPinOrVisaCard", (Serializable) receiptMethods);
        bundle.putString("NUMBER_OF_VISA_CARD", cardInfo.getCardNumber());
        pinFragment.setArguments(bundle);
        transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, pinFragment).addToBackStack(null).commit();
    }

    /**
     * Passes the whole CardInfo2 to the transfer fragment rather than just its number.
     */
    private void showTransferFromWallet() {
        transaction = getFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("INTERNACATIONAL_VISA_CARD", cardInfo);
        transferFragment.setArguments(bundle);
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, transferFragment).addToBackStack(null).commit();

    }


    /**
     * showBalance is the success path: it closes the sheet, refreshes the ScreenView and shows the
     * balance in a BalanceDialog whose second text is empty.
     */
    private void bindPresenter() {
        presenter.setView(new BalanceView() {


            @Override
            public void showLoading() {
                serviceView.refresh();
                serviceView.resetView();
            }


            @Override
            public void showBalance(String balance) {
                dismiss();
                serviceView.refresh();

                messageDialog = BalanceDialog.create(getContext(), balance, "");
                messageDialog.showSafely();
            }

            @Override
            public void onMessages(List<String> messages) {
                serviceView.refresh();
                serviceView.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {
                serviceView.refresh();
                serviceView.saveItems(serviceView.formatIndices(errorCodes));
            }


        });
    }

    /**
     * Attaches the view that receives recepitPresenter results after a PIN request is confirmed.
     * Its showRequests closes the sheet and opens the PIN fragment with the returned receipt
     * methods.
     */
    private void bindActivate() {
        recepitPresenter.setView(new RequestsView() {


            @Override
            public void showError() {
                serviceView.refresh();
                serviceView.resetView();
            }

            @Override
            public void showRequests(List<ReceiptMethod> friend) {
                dismiss();
                serviceView.refresh();
                ShowReceipts(friend);
            }

            @Override
            public void onMessages(List<String> messages) {
                serviceView.refresh();
                serviceView.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {
                serviceView.refresh();
                serviceView.saveItems(serviceView.formatIndices(errorCodes));
            }
        });
    }

    private void inti() {


        // Whatever getActivity() returns must implement ScreenView, or this cast throws
        // ClassCastException.
        serviceView = (ScreenView) getActivity();

        transferFragment = TransferFromInternationalVisaCardFragment.newInstance();
        statementFragment = AccountStatementFragment.newInstance();
        pinFragment = RequsetPinOfInternationalVisaCardFragment.newInstance();
        verificationCodeOfVisaTransactionsFragment = VerificationCodeOfVisaTransactionsFragment.newInstance();

        // The isRealProducation boolean resource is handed to the injector along with this dialog.
        boolean isRealProduction = getResources().getBoolean(R.bool.isRealProducation);

        // Must precede the three bind calls, which dereference presenter, recepitPresenter and
        // balancePresenter; no code in this class assigns those fields itself.
        InternationalVisaSheetInjector.getInstance().inject(this, isRealProduction);

        bindPresenter();
        bindActivate();
        bindVerification();

    }

    /**
     * Attaches the view that receives balancePresenter results after reactivate or disable is
     * confirmed. Its showMessage closes the sheet and opens verification with the stored
     * typeReqeust and idCard.
     */
    private void bindVerification() {
        balancePresenter.attachView(new ActivationView() {
            @Override
            public void navigateNext() {
                serviceView.refresh();
                serviceView.resetView();
            }

            @Override
            public void showMessage(String status) {
                serviceView.refresh();
                dismiss();


                showVerificationView(typeReqeust, idCard);

            }

            @Override
            public void onMessages(List<String> messages) {
                serviceView.refresh();
                serviceView.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {
                serviceView.refresh();
                serviceView.saveItems(serviceView.formatIndices(errorCodes));
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_internacational_atm_service_sheet_dialog, container, false);
        ButterKnife.bind(this, view);
        // inti runs before the card is read; the handlers it wires use cardInfo only when a click
        // or callback fires later.
        inti();
        if (getArguments() != null) {
            if (getArguments().getSerializable("internacationalATMCard") != null) {
                cardInfo = (CardInfo2) getArguments().getSerializable("internacationalATMCard");
            }

            // Arguments are cleared after the first read, so from then on the card comes only from
            // the field or the saved state.
            setArguments(null);
        }
        // On recreation without arguments, the card is restored from the key that
        // onSaveInstanceState writes.
        if (cardInfo == null && savedInstanceState != null) {
            cardInfo = (CardInfo2) savedInstanceState.getSerializable("internacationalATMCard");
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Uses the same key as the argument, so the restore in onCreateView finds it.
        savedInstanceState.putSerializable("internacationalATMCard", cardInfo);

    }
}
