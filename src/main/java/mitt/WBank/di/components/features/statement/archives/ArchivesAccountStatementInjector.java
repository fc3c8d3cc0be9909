/*
 * Contract for injecting the fragment, implemented by ArchivesAccountStatementModuleInjector, the
 * HandlerModule-based graph.
 */
package mitt.WBank.di.components.features.statement.archives;

import mitt.WBank.PresenationLayer.Fragment.ArchivesAccountStatementFragment;

public interface ArchivesAccountStatementInjector {
  void injectMembers(ArchivesAccountStatementFragment instance);
}
