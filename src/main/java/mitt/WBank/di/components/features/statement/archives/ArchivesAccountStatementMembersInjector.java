/*
 * Contract implemented by ArchivesAccountStatementComponent, the graph built from the context,
 * database and Gson.
 */
package mitt.WBank.di.components.features.statement.archives;

import mitt.WBank.PresenationLayer.Fragment.ArchivesAccountStatementFragment;

public interface ArchivesAccountStatementMembersInjector {
  void injectMembers(ArchivesAccountStatementFragment instance);
}
