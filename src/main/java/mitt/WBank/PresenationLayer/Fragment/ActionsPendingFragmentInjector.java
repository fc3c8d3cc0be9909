/*
 * Sets an ActionsPendingFragment's pendingService field from the given StatementBinder, so that
 * field must stay package-visible.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.statement2.StatementBinder;

public final class ActionsPendingFragmentInjector {
  public static void injectStatementBinder(ActionsPendingFragment instance,
      StatementBinder pendingService) {
    instance.pendingService = pendingService;
  }
}
