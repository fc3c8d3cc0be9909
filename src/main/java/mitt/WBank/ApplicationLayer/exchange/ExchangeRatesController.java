/*
 * Contract for a rates source: attach the view, then ask for a refresh.
 */
package mitt.WBank.ApplicationLayer.exchange;

public interface ExchangeRatesController {

    void setView(ExchangeRatesView ratesView);
    void refresh();
}
