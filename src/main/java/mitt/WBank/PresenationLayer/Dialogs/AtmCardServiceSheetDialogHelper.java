/*
 * Lets code in this package set the presenter that AtmCardServiceSheetDialog attaches its
 * confirmation callbacks to in onCreateView.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import mitt.WBank.ApplicationLayer.confirmation.ConfirmationBinder;

public final class AtmCardServiceSheetDialogHelper {

    public static void setPinPresenter(AtmCardServiceSheetDialog dialog, ConfirmationBinder pinPresenter) {
        dialog.pinPresenter = pinPresenter;
    }
}
