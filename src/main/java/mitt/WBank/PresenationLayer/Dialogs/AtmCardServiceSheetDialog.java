/*
 * Shows a bottom sheet that passes itself and the isRealProducation resource flag to
 * DialogRequestController, then attaches a ConfirmationView to pinPresenter. Each callback of that
 * view first calls refresh() on the hosting activity, cast to ScreenView, and then either resets
 * it or hands it messages. pinPresenter must already be set when onCreateView runs, because
 * bindPinCallbacks dereferences it. AtmCardServiceSheetDialogHelper can assign it from the same
 * package.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.List;

import mitt.WBank.ApplicationLayer.confirmation.ConfirmationBinder;
import mitt.WBank.ApplicationLayer.confirmation.ConfirmationView;
import mitt.WBank.PresenationLayer.Fragment.AccountStatementFragment;
import mitt.WBank.PresenationLayer.Fragment.RequsetPinOfInternationalVisaCardFragment;
import mitt.WBank.PresenationLayer.Fragment.TransferFromInternationalVisaCardFragment;
import mitt.WBank.PresenationLayer.Fragment.VerificationCodeOfVisaTransactionsFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.binding.DialogRequestController;

public class AtmCardServiceSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    ScreenView serviceView;
    TransferFromInternationalVisaCardFragment transferFragment;
    AccountStatementFragment statementFragment;
    /**
     * Package-private so AtmCardServiceSheetDialogHelper can assign it; no code in this class
     * assigns it.
     */
    ConfirmationBinder pinPresenter;
    VerificationCodeOfVisaTransactionsFragment verificationFragment;
    RequsetPinOfInternationalVisaCardFragment pinFragment;

    /**
     * serviceView is read only when a callback fires, not when the view is attached. This runs
     * before serviceView is assigned, but callbacks arriving after onCreateView returns see the
     * activity.
     */
    private void bindPinCallbacks() {
        pinPresenter.attach(new ConfirmationView() {
            @Override
            public void showRetry() {
                serviceView.refresh();
                serviceView.resetView();
            }

            @Override
            public void showMessage(String message) {
                serviceView.refresh();
                // The message goes through loadItems first, and removeItems receives whatever
                // loadItems returns.
                serviceView.removeItems(serviceView.loadItems(message));
            }

            @Override
            public void onMessages(List<String> messages) {
                serviceView.refresh();
                serviceView.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {
                serviceView.refresh();
                // formatIndices on the same ScreenView turns the error codes into the list form
                // that saveItems takes.
                serviceView.saveItems(serviceView.formatIndices(errorCodes));
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_atm_card_service_sheet_dialog, container, false);
        ButterKnife.bind(this, view);
        // Runs before bindPinCallbacks, so the controller receives the dialog before pinPresenter
        // is dereferenced.
        applyProductionMode();
        bindPinCallbacks();

        serviceView = (ScreenView) getActivity();
        // The four fragments are created anew each time the view is created.
        transferFragment = TransferFromInternationalVisaCardFragment.newInstance();
        statementFragment = AccountStatementFragment.newInstance();
        pinFragment = RequsetPinOfInternationalVisaCardFragment.newInstance();
        verificationFragment = VerificationCodeOfVisaTransactionsFragment.newInstance();
        return view;
    }

    void applyProductionMode() {
        boolean isRealProduction = getResources().getBoolean(R.bool.isRealProducation);
        DialogRequestController.getInstance().request(this, isRealProduction);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }
}
