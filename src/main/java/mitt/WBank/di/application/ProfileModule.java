package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.presentation.screens.pin.PinPresenter;
import mitt.WBank.ApplicationLayer.presentation.screens.pin.PinPresenterImpl;
import mitt.WBank.InfrastructureLayer.retry.DelayedRetrier;

public class ProfileModule {
  /**
   * Each call returns a new PinPresenterImpl typed as PinPresenter.
   */
  PinPresenter provideService(DelayedRetrier infra) {
    return new PinPresenterImpl(infra);
  }
}
