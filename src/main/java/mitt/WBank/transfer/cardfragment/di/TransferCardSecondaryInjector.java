/*
 * Same signature as TransferCardInjector; DaggerTransferCardSecondaryComponent implements this
 * contract.
 */
package mitt.WBank.transfer.cardfragment.di;

import mitt.WBank.PresenationLayer.Fragment.TransferFromInternationalVisaCardFragment;

public interface TransferCardSecondaryInjector {

    public void injectMembers(TransferFromInternationalVisaCardFragment cardFragment);

}
