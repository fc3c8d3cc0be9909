/*
 * Injection contract for ActionsPendingFragment; DaggerActionsPendingComponent implements it and
 * its Builder returns it.
 */
package mitt.WBank.di.actionspending;

import mitt.WBank.PresenationLayer.Fragment.ActionsPendingFragment;

public interface ActionsPendingMembersInjector {

    void injectMembers(

            ActionsPendingFragment instance);

}
