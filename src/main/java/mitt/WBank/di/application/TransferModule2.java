/*
 * Provides StatementBinder as a new StatementLoader around the given DelayedRetrier on each call;
 * it is package-private, so only this package's factories reach it.
 */
package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.statement2.StatementBinder;
import mitt.WBank.ApplicationLayer.statement2.StatementLoader;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class TransferModule2 {
    StatementBinder provideTransferService(DelayedRetrier storage) {
        return new StatementLoader(storage);
    }
}
