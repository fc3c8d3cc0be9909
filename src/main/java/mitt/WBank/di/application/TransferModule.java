/*
 * Builds the TransactionsPresenter binding as a new LocalTransactionsPresenter around the given
 * DelayedRetrier, creating a fresh object on every call.
 */
package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.c.i.transactions.LocalTransactionsPresenter;
import mitt.WBank.ApplicationLayer.c.i.transactions.TransactionsPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class TransferModule {
  TransactionsPresenter provideService(DelayedRetrier infra) {
    return new LocalTransactionsPresenter(infra);
  }
}
