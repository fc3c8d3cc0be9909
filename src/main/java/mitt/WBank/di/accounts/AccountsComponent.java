/*
 * Declares the one injection call for the accounts fragment, implemented by
 * DaggerAccountsComponent.
 */
package mitt.WBank.di.accounts;

import mitt.WBank.PresenationLayer.Fragment.TypeAccountsFragement;

public interface AccountsComponent {

     void inject(TypeAccountsFragement accountsFragement);
}
