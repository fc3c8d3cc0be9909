/*
 * Sets a CurrenciesFragment's presenter field to an ExchangeRatesController; the field must stay
 * package-visible.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.exchange.ExchangeRatesController;

public final class CurrenciesFragmentInjector {
  public static void injectPresenter(CurrenciesFragment instance, ExchangeRatesController presenter) {
    instance.presenter = presenter;
  }
}
