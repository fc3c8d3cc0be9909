/*
 * Stores a TransactionsPresenter in a LastActionsCompleteFragment's presenter field, which must
 * stay accessible from this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.c.i.transactions.TransactionsPresenter;

public final class LastActionsCompleteFragmentInjector {
  public static void injectPresenter(LastActionsCompleteFragment instance,
      TransactionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
