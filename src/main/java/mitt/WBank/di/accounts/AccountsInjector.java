/*
 * Declares an injection call for the accounts fragment with the same signature as
 * AccountsComponent.
 */
package mitt.WBank.di.accounts;

import mitt.WBank.PresenationLayer.Fragment.TypeAccountsFragement;

public interface AccountsInjector {

    void inject(TypeAccountsFragement accountsFragement);
}
