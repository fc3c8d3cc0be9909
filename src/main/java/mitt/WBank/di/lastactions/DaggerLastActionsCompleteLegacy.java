/*
 * Supplies a LastActionsCompleteFragment with a TransactionsPresenter built from a transfer module
 * over a database module. build gives both modules defaults when unset, so no setter call is
 * required. initialize creates the database factory first and then a memoized presenter provider
 * on top of it. injectMembers sets that presenter on the fragment.
 */
package mitt.WBank.di.lastactions;

import mitt.WBank.ApplicationLayer.c.i.transactions.TransactionsPresenter;
import mitt.WBank.PresenationLayer.Fragment.LastActionsCompleteFragment;
import mitt.WBank.PresenationLayer.Fragment.LastActionsCompleteFragmentInjector;
import mitt.WBank.di.application.TransferModule;
import mitt.WBank.di.application.TransferServiceFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;

/**
 * Implements LastActionsCompleteComponent. Fragments injected through one instance share one
 * presenter.
 */
public final class DaggerLastActionsCompleteLegacy implements LastActionsCompleteComponent {
  private DatabaseProviderFactory databaseProviderFactory;

  private javax.inject.Provider<TransactionsPresenter> transactionsPresenterProvider;

  private DaggerLastActionsCompleteLegacy(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * databaseProviderFactory is assigned first because its value is passed to
   * TransferServiceFactory.create.
   */
  private void initialize(final Builder builder) {
    this.databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
    this.transactionsPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            TransferServiceFactory.create(
                builder.transferModule,
                    databaseProviderFactory));
  }

  private LastActionsCompleteFragment injectLastActionsCompleteFragment(
      LastActionsCompleteFragment instance) {
    // The first injection creates the presenter; later injections through this component reuse it.
    LastActionsCompleteFragmentInjector.injectPresenter(instance, transactionsPresenterProvider.get());
    return instance;
  }

  @Override
  public void injectMembers(LastActionsCompleteFragment fragment) {
    injectLastActionsCompleteFragment(fragment);
  }

  public static final class Builder {
    private TransferModule transferModule;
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

    public Builder transferModule(TransferModule transferModule) {
      this.transferModule = dagger.internal.Preconditions.checkNotNull(transferModule);
      return this;
    }

    /**
     * A bare builder().build() succeeds, because transferModule and databaseModule each become a
     * new instance when unset.
     */
    public LastActionsCompleteComponent build() {
      if (transferModule == null) {
        this.transferModule = new TransferModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new DaggerLastActionsCompleteLegacy(this);
    }
  }
}
