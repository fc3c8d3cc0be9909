/*
 * Creates a new ExchangeRatesProvider for each call, wired to the given retrier, and exposes it
 * only as the ExchangeRatesController type.
 */
package mitt.WBank.di.providers2;

import mitt.WBank.ApplicationLayer.exchange.ExchangeRatesController;
import mitt.WBank.ApplicationLayer.exchange.ExchangeRatesProvider;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Module that provides the exchange rates controller.
 */
public class CoreServiceModule {
    ExchangeRatesController provideCoreService(DelayedRetrier appEnvironment) {
        return new ExchangeRatesProvider(appEnvironment);
    }
}
