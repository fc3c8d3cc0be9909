/*
 * Declares the injection call for the bank packages activity, implemented by
 * DaggerBankPackagesComponent.
 */
package mitt.WBank.di.bankpackages;

import mitt.WBank.PresenationLayer.Activties.BankPackagesActivity;

public interface BankPackagesComponent {

    void inject(BankPackagesActivity activity);
}
