/*
 * Builds the ConfirmationBinder binding as a new ReceivedPresenter wrapping the given
 * DelayedRetrier, so each call returns a fresh object.
 */
package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.confirmation.ConfirmationBinder;
import mitt.WBank.ApplicationLayer.confirmation.ReceivedPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class AuthModule {
  ConfirmationBinder provideService(DelayedRetrier infra) {
    return new ReceivedPresenter(infra);
  }
}
