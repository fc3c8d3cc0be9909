/*
 * Declares the injection entry point that DialogInjector implements for AtmCardServiceSheetDialog.
 */
package mitt.WBank.di.dialogs;

import mitt.WBank.PresenationLayer.Dialogs.AtmCardServiceSheetDialog;

public interface DialogInjectorContract {
    void inject(AtmCardServiceSheetDialog dialog);
}
