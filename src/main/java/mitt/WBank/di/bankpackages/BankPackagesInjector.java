/*
 * Declares the bank packages activity injection contract implemented by BankPackagesInjectorImpl.
 */
package mitt.WBank.di.bankpackages;

import mitt.WBank.PresenationLayer.Activties.BankPackagesActivity;

public interface BankPackagesInjector {

    void inject(BankPackagesActivity activity);
}
