/*
 * Builds the ActivationPresenter binding as a new ActivationPresenterImpl around the given
 * DelayedRetrier, creating a fresh object on each call.
 */
package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenterImpl;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class StatementModule {
  ActivationPresenter provideService(DelayedRetrier infra) {
    return new ActivationPresenterImpl(infra);
  }
}
