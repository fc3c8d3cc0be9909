/*
 * Injection contract for LastActionsCompleteFragment that DaggerLastActionsComplete implements and
 * its Builder returns.
 */
package mitt.WBank.di.lastactions;

import mitt.WBank.PresenationLayer.Fragment.LastActionsCompleteFragment;

public interface LastActionsCompleteMembersInjector {

    void injectMembers(

            LastActionsCompleteFragment instance);

}
