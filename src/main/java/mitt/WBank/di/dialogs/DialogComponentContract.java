/*
 * Declares the injection entry point for AtmCardServiceSheetDialog.
 */
package mitt.WBank.di.dialogs;

import mitt.WBank.PresenationLayer.Dialogs.AtmCardServiceSheetDialog;

public interface DialogComponentContract {
    void inject(AtmCardServiceSheetDialog dialog);
}
