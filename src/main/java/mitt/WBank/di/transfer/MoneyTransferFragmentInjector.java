/*
 * Alternative contract for filling a MoneyTransferFragment, implemented by MoneyTransferInjector.
 */
package mitt.WBank.di.transfer;

import mitt.WBank.PresenationLayer.Fragment.MoneyTransferFragment;

public interface MoneyTransferFragmentInjector {
  void inject(MoneyTransferFragment fragment);
}
