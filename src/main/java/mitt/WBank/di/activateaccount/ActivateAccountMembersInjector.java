/*
 * Injection contract for ActivateAccountActivity; DaggerActivateAccountComponent implements it and
 * its Builder returns it.
 */
package mitt.WBank.di.activateaccount;

import mitt.WBank.PresenationLayer.Activties.ActivateAccountActivity;

public interface ActivateAccountMembersInjector {

    void injectMembers(

            ActivateAccountActivity instance);

}
