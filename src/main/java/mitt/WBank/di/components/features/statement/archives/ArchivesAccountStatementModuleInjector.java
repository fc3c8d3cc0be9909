/*
 * Builds a second, smaller graph for ArchivesAccountStatementFragment. It obtains the
 * StatementPresenter from HandlerProvider using only a HandlerModule, with no context, database or
 * Gson inputs. The presenter is memoized per component instance, and the Builder needs no
 * arguments because a missing HandlerModule is created by default.
 */
package mitt.WBank.di.components.features.statement.archives;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.statement.StatementPresenter;
import mitt.WBank.PresenationLayer.Fragment.ArchivesAccountStatementFragment;
import mitt.WBank.PresenationLayer.Fragment.ArchivesAccountStatementFragmentInjector;
import mitt.WBank.di.modules3.HandlerProvider;
import mitt.WBank.di.modules3.HandlerModule;

public final class ArchivesAccountStatementModuleInjector implements ArchivesAccountStatementInjector {
  private Provider<StatementPresenter> statementPresenterProvider;

  private ArchivesAccountStatementModuleInjector(ArchivesAccountStatementModuleInjector.Builder builder) {
    initialize(builder);
  }

  public static ArchivesAccountStatementModuleInjector.Builder builder() {
    return new ArchivesAccountStatementModuleInjector.Builder();
  }

  private void initialize(final ArchivesAccountStatementModuleInjector.Builder builder) {
    // Single memoized provider: every fragment injected by this instance receives the same
    // presenter.
    this.statementPresenterProvider = DoubleCheck.provider(HandlerProvider.create(builder.handlerModule));
  }

  private ArchivesAccountStatementFragment injectFragment(ArchivesAccountStatementFragment instance) {
    ArchivesAccountStatementFragmentInjector.injectFragment(instance, statementPresenterProvider.get());
    return instance;
  }

  @Override
  public void injectMembers(ArchivesAccountStatementFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private HandlerModule handlerModule;

    private Builder() {
    }

    public ArchivesAccountStatementModuleInjector.Builder handlerModule(HandlerModule handlerModule) {
      // Rejects null with NullPointerException; omit the call to get a default module.
      this.handlerModule = Preconditions.checkNotNull(handlerModule);
      return this;
    }

    /**
     * Never throws: without a handlerModule call a new HandlerModule is used, so builder().build()
     * alone is enough.
     */
    public ArchivesAccountStatementInjector build() {
      if (handlerModule == null) {
        this.handlerModule = new HandlerModule();
      }
      return new ArchivesAccountStatementModuleInjector(this);
    }
  }
}
