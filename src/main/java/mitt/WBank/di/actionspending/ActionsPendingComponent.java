/*
 * Declares the single call that injects an ActionsPendingFragment; the legacy component implements
 * it.
 */
package mitt.WBank.di.actionspending;

import mitt.WBank.PresenationLayer.Fragment.ActionsPendingFragment;

public interface ActionsPendingComponent {

    void injectMembers(  ActionsPendingFragment fragment);

}
