/*
 * Binds the two presenters to concrete implementations over a DelayedRetrier supplied by the
 * caller; ApiClientFactory and ApiRouterFactory call these methods.
 */
package mitt.WBank.di.module.local.application;

import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenterImpl;
import mitt.WBank.ApplicationLayer.cardpayment.CardPaymentController;
import mitt.WBank.ApplicationLayer.cardpayment.CardSubmitPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Local module of the visa card transfer screen. Both presenters answer from the DelayedRetrier
 * rather than the server, and each call builds a new one.
 */
public class ApiModule {
  /**
   * Package-private, so only classes in this package, such as the two factories, can call it.
   */
  CardPaymentController provideApiClient(DelayedRetrier infra) {
    return new CardSubmitPresenter(infra);
  }

  ActivationPresenter provideApiRouter(DelayedRetrier infra) {
    return new ActivationPresenterImpl(infra);
  }
}
