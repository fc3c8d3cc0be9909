/*
 * Declares one void entry point that receives a MovementsOnAccountFragment and supplies that same
 * object with its dependencies.
 */
package mitt.WBank.di.graph.components.screens.movements;

import mitt.WBank.PresenationLayer.Fragment.MovementsOnAccountFragment;

/**
 * Injection contract implemented by DaggerMovementsOnAccountLocal.
 */
public interface MovementsOnAccountLocalInjector {

    void inject(MovementsOnAccountFragment fragment);
}
