/*
 * Hands a StatementPresenter to an ArchivesAccountStatementFragment by writing its
 * statementsPresenter field directly, so that field cannot be private.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.statement.StatementPresenter;

public final class ArchivesAccountStatementFragmentInjector {
  public static void injectFragment(ArchivesAccountStatementFragment instance,
      StatementPresenter statementsPresenter) {
    instance.statementsPresenter = statementsPresenter;
  }
}
