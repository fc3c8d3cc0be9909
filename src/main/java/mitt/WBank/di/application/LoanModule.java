package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.features.banking.activation.ActivationContract;
import mitt.WBank.ApplicationLayer.features.banking.activation.ActivationController;
import mitt.WBank.InfrastructureLayer.data.DelayedRetrier;

public class LoanModule {
    /**
     * Returns a new ActivationController on every call; nothing here caches it.
     */
    ActivationContract provideLoanService(DelayedRetrier storage){
        return new ActivationController(storage);
    }
}
