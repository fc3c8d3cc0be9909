/*
 * Contract for filling InternationalVisaServiceSheetDialog's dependencies;
 * DaggerVisaSheetComponent implements it.
 */
package mitt.WBank.transfer.visasheet.di;

import mitt.WBank.PresenationLayer.Dialogs.InternationalVisaServiceSheetDialog;

public interface VisaSheetInjector {

    public void injectMembers(InternationalVisaServiceSheetDialog sheet);

}
