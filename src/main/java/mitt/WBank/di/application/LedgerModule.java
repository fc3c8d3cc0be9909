package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.cardlist.CardListController;
import mitt.WBank.ApplicationLayer.cardlist.CardListLoader;
import mitt.WBank.ApplicationLayer.presentation.screens.payments.ledger.LedgerPresenterImpl;
import mitt.WBank.ApplicationLayer.presentation.screens.payments.ledger.RippleLedgerBinder;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class LedgerModule {
  /**
   * Each call returns a new LedgerPresenterImpl typed as RippleLedgerBinder.
   */
  RippleLedgerBinder provideLedgerService(DelayedRetrier infra) {
    return new LedgerPresenterImpl(infra);
  }

  /**
   * Each call returns a new CardListLoader typed as CardListController.
   */
  CardListController providePaymentService(DelayedRetrier infra) {
    return new CardListLoader(infra);
  }
}
