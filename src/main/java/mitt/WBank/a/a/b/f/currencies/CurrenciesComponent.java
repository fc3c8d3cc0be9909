/*
 * Injection contract for CurrenciesFragment; DaggerCurrenciesComponent implements it with the full
 * currencies graph.
 */
package mitt.WBank.a.a.b.f.currencies;

import mitt.WBank.PresenationLayer.Fragment.CurrenciesFragment;

public interface CurrenciesComponent {

    void injectMembers(CurrenciesFragment mReferrer);
}
