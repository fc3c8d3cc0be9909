/*
 * Alternative contract for filling a MainFinancialTransactionFragment, implemented by
 * MainFinancialTransactionInjector.
 */
package mitt.WBank.di.maintransaction;

import mitt.WBank.PresenationLayer.Fragment.MainFinancialTransactionFragment;

public interface MainFinancialTransactionFragmentInjector {
  void inject(MainFinancialTransactionFragment fragment);
}
