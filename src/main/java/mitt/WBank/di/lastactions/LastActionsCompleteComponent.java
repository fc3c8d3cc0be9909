/*
 * Contract for injecting a LastActionsCompleteFragment, implemented by
 * DaggerLastActionsCompleteLegacy.
 */
package mitt.WBank.di.lastactions;

import mitt.WBank.PresenationLayer.Fragment.LastActionsCompleteFragment;

public interface LastActionsCompleteComponent {

    void injectMembers(

            LastActionsCompleteFragment instance);

}
