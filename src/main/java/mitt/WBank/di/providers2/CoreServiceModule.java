package mitt.WBank.di.providers2;

import mitt.WBank.ApplicationLayer.features.exchange.rates.ExchangeRatesController;
import mitt.WBank.ApplicationLayer.features.exchange.rates.ExchangeRatesProvider;
import mitt.WBank.InfrastructureLayer.retry.DelayedRetrier;

/**
 * Module that provides the exchange rates controller.
 */
public class CoreServiceModule {
    /**
     * Builds a new ExchangeRatesProvider on every call, so callers never share an instance.
     */
    ExchangeRatesController provideCoreService(DelayedRetrier appEnvironment) {
        return new ExchangeRatesProvider(appEnvironment);
    }
}
