package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.features.banking.statements.loader.StatementBinder;
import mitt.WBank.ApplicationLayer.features.banking.statements.loader.StatementLoader;
import mitt.WBank.InfrastructureLayer.data.DelayedRetrier;

public class TransferModule2 {
    /**
     * Returns a new StatementLoader on each call, typed as StatementBinder.
     */
    StatementBinder provideTransferService(DelayedRetrier storage) {
        return new StatementLoader(storage);
    }
}
