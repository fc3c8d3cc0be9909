package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.presentation.screens.cards.requests.RequestController;
import mitt.WBank.ApplicationLayer.presentation.screens.cards.requests.RequestLoader;
import mitt.WBank.InfrastructureLayer.retry.DelayedRetrier;

public class PaymentModule {
  /**
   * Each call builds a new RequestLoader, exposed only as RequestController.
   */
  RequestController provideService(DelayedRetrier infra) {
    return new RequestLoader(infra);
  }
}
