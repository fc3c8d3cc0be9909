/*
 * Builds the PinPresenter binding as a new PinPresenterImpl around the given DelayedRetrier,
 * creating a fresh object on each call.
 */
package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.pin.PinPresenter;
import mitt.WBank.ApplicationLayer.pin.PinPresenterImpl;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class ProfileModule {
  PinPresenter provideService(DelayedRetrier infra) {
    return new PinPresenterImpl(infra);
  }
}
