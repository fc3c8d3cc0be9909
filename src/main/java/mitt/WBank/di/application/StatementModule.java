package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.presentation.screens.activation.ActivationPresenter;
import mitt.WBank.ApplicationLayer.presentation.screens.activation.ActivationPresenterImpl;
import mitt.WBank.InfrastructureLayer.retry.DelayedRetrier;

public class StatementModule {
  /**
   * Another ActivationPresenter source; CoreServiceFactory gets one through MapperModule instead.
   */
  ActivationPresenter provideService(DelayedRetrier infra) {
    return new ActivationPresenterImpl(infra);
  }
}
