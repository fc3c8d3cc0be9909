/*
 * Same signature as VisaSheetInjector; DaggerVisaSheetSecondaryComponent implements this contract.
 */
package mitt.WBank.transfer.visasheet.di;

import mitt.WBank.PresenationLayer.Dialogs.InternationalVisaServiceSheetDialog;

public interface VisaSheetSecondaryInjector {

    public void injectMembers(InternationalVisaServiceSheetDialog sheetDialog);

}
