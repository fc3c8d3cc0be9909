/*
 * Contract for filling TransferFromInternationalVisaCardFragment's dependencies;
 * DaggerTransferCardComponent implements it.
 */
package mitt.WBank.transfer.cardfragment.di;

import mitt.WBank.PresenationLayer.Fragment.TransferFromInternationalVisaCardFragment;

public interface TransferCardInjector {

    public void injectMembers(TransferFromInternationalVisaCardFragment cardFragment);

}
