/*
 * Injection contract for CurrenciesFragment, implemented by DaggerCurrenciesFragmentComponent with
 * a smaller dependency graph.
 */
package mitt.WBank.a.a.b.f.currencies;

import mitt.WBank.PresenationLayer.Fragment.CurrenciesFragment;

public interface CurrenciesMembersInjector {

    void injectMembers(CurrenciesFragment mReferrer);
}
