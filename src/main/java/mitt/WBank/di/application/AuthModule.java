package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.presentation.screens.payments.confirmation.ConfirmationBinder;
import mitt.WBank.ApplicationLayer.presentation.screens.payments.confirmation.ReceivedPresenter;
import mitt.WBank.InfrastructureLayer.retry.DelayedRetrier;

public class AuthModule {
  /**
   * Each call returns a new ReceivedPresenter typed as ConfirmationBinder.
   */
  ConfirmationBinder provideService(DelayedRetrier infra) {
    return new ReceivedPresenter(infra);
  }
}
