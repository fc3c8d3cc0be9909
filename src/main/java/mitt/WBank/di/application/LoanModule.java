/*
 * Provides ActivationContract as a new ActivationController around the given DelayedRetrier on
 * each call; it is package-private, so only this package's factories reach it.
 */
package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.activation4.ActivationContract;
import mitt.WBank.ApplicationLayer.activation4.ActivationController;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class LoanModule {
    ActivationContract provideLoanService(DelayedRetrier storage){
        return new ActivationController(storage);
    }
}
