/*
 * Declares the one call that fills a MoneyTransferFragment's three presenters, implemented by
 * MoneyTransferComponent.
 */
package mitt.WBank.di.transfer;

import mitt.WBank.PresenationLayer.Fragment.MoneyTransferFragment;

public interface MoneyTransferBinding {
  void inject(MoneyTransferFragment fragment);
}
