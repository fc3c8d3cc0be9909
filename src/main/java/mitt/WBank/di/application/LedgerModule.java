/*
 * Builds ConnectionBinder as a new ConfirmationPresenter and CardListController as a new
 * CardListLoader, each wrapping the DelayedRetrier it is given. Every call constructs a fresh
 * object.
 */
package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.cardlist.CardListController;
import mitt.WBank.ApplicationLayer.cardlist.CardListLoader;
import mitt.WBank.ApplicationLayer.connection.ConfirmationPresenter;
import mitt.WBank.ApplicationLayer.connection.ConnectionBinder;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class LedgerModule {
  ConnectionBinder provideLedgerService(DelayedRetrier infra) {
    return new ConfirmationPresenter(infra);
  }

  CardListController providePaymentService(DelayedRetrier infra) {
    return new CardListLoader(infra);
  }
}
