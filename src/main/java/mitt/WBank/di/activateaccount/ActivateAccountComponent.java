/*
 * Declares the one injection call that supplies an ActivateAccountActivity's dependencies.
 */
package mitt.WBank.di.activateaccount;

import mitt.WBank.PresenationLayer.Activties.ActivateAccountActivity;

public interface ActivateAccountComponent {

    void injectMembers(
            ActivateAccountActivity instance);

}
