/*
 * Declares a single void inject call through which a MovementsOnAccountFragment gets its
 * dependencies; callers keep their own fragment reference.
 */
package mitt.WBank.di.graph.components.screens.movements;

import mitt.WBank.PresenationLayer.Fragment.MovementsOnAccountFragment;

/**
 * Injection contract implemented by DaggerMovementsOnAccountRemote.
 */
public interface MovementsOnAccountRemoteComponent {

    void inject(MovementsOnAccountFragment fragment);
}
