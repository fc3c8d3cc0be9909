/*
 * Builds the RequestController binding as a new RequestLoader around the given DelayedRetrier,
 * creating a fresh object on each call.
 */
package mitt.WBank.di.application;

import mitt.WBank.ApplicationLayer.internationalvisa.RequestController;
import mitt.WBank.ApplicationLayer.internationalvisa.RequestLoader;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class PaymentModule {
  RequestController provideService(DelayedRetrier infra) {
    return new RequestLoader(infra);
  }
}
