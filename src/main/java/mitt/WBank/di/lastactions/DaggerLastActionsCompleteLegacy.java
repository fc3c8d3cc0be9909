package mitt.WBank.di.lastactions;

import mitt.WBank.ApplicationLayer.presenter.actions.history.transactions.TransactionsPresenter;
import mitt.WBank.PresenationLayer.Fragment.LastActionsCompleteFragment;
import mitt.WBank.PresenationLayer.Fragment.LastActionsCompleteFragmentInjector;
import mitt.WBank.di.module.legacy.application.TransferModule;
import mitt.WBank.di.module.legacy.application.TransferServiceFactory;
import mitt.WBank.di.module.legacy.infrastructure.ContextModule;
import mitt.WBank.di.module.legacy.infrastructure.DatabaseModule;
import mitt.WBank.di.module.legacy.infrastructure.DatabaseProviderFactory;

/**
 * Separate graph for LastActionsCompleteFragment that builds the presenter from TransferModule and
 * the database factory. It implements LastActionsCompleteComponent.
 */
public final class DaggerLastActionsCompleteLegacy implements LastActionsCompleteComponent {
  private DatabaseProviderFactory databaseProviderFactory;

  private javax.a.a_2<TransactionsPresenter> transactionsPresenterProvider;

  private DaggerLastActionsCompleteLegacy(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * databaseProviderFactory must be set before TransferServiceFactory receives it.
   */
  private void initialize(final Builder builder) {
    this.databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
    this.transactionsPresenterProvider =
        c.a.a_2.a(
            TransferServiceFactory.create(
                builder.transferModule,
                    databaseProviderFactory));
  }

  private LastActionsCompleteFragment injectLastActionsCompleteFragment(
      LastActionsCompleteFragment instance) {
    // The presenter is requested from the provider on every injection.
    LastActionsCompleteFragmentInjector.injectPresenter(instance, transactionsPresenterProvider.a());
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
      c.a.d_2.a(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = c.a.d_2.a(databaseModule);
      return this;
    }

    public Builder transferModule(TransferModule transferModule) {
      this.transferModule = c.a.d_2.a(transferModule);
      return this;
    }

    /**
     * Both modules default to new instances, so this build never throws.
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
