/*
 * Declares the one call that fills a MainFinancialTransactionFragment's dependencies, implemented
 * by MainFinancialTransactionComponent.
 */
package mitt.WBank.di.maintransaction;

import mitt.WBank.PresenationLayer.Fragment.MainFinancialTransactionFragment;

public interface MainFinancialTransactionBinding {
  void inject(MainFinancialTransactionFragment fragment);
}
