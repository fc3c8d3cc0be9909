/*
 * Gives an ActionsPendingFragment a StatementBinder built from a transfer module and a database
 * module. build fills in defaults for both modules, so no module is required and there is no
 * missing-module error. initialize creates the database factory and a memoized binder provider on
 * top of it. injectMembers sets the binder from that provider on the fragment.
 */
package mitt.WBank.di.actionspending;

import mitt.WBank.ApplicationLayer.statement2.StatementBinder;
import mitt.WBank.PresenationLayer.Fragment.ActionsPendingFragment;
import mitt.WBank.PresenationLayer.Fragment.ActionsPendingFragmentInjector;
import mitt.WBank.di.application.TransferModule2;
import mitt.WBank.di.application.TransferServiceFactory2;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;

/**
 * Implements ActionsPendingComponent, so callers reach injectMembers through that interface.
 */
public final class DaggerActionsPendingLegacyComponent implements ActionsPendingComponent {
  private DatabaseProviderFactory databaseProviderFactory;

  private javax.inject.Provider<StatementBinder> statementBinderProvider;

  private DaggerActionsPendingLegacyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * databaseProviderFactory must be set before the binder line, because its current value is
   * passed into TransferServiceFactory2.create.
   */
  private void initialize(final Builder builder) {
    this.databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
    this.statementBinderProvider =
        dagger.internal.DoubleCheck.provider(
            TransferServiceFactory2.create(
                builder.transferModule2,
                    this.databaseProviderFactory));
  }

  private ActionsPendingFragment injectActionsPendingFragment(
      ActionsPendingFragment instance) {
    // Every fragment injected through one component instance gets the same binder, because of the
    // DoubleCheck wrapper.
    ActionsPendingFragmentInjector.injectStatementBinder(instance, statementBinderProvider.get());
    return instance;
  }


  @Override
  public void injectMembers(ActionsPendingFragment fragment) {
    injectActionsPendingFragment(fragment);
  }

  public static final class Builder {
    private TransferModule2 transferModule2;
    private DatabaseModule databaseModule;

    private Builder() {
    }

    /**
     * @deprecated ContextModule is not used by this component; it is only checked for null.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = dagger.internal.Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder transferModule2(TransferModule2 transferModule2) {
      this.transferModule2 = dagger.internal.Preconditions.checkNotNull(transferModule2);
      return this;
    }

    /**
     * Both modules default to new instances when unset, so builder().build() succeeds without any
     * setter call.
     */
    public ActionsPendingComponent build() {
      if (transferModule2 == null) {
        this.transferModule2 = new TransferModule2();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new DaggerActionsPendingLegacyComponent(this);
    }
  }
}
