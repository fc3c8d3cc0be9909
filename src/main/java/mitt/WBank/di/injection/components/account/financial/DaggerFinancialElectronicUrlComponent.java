/*
 * Assembles a device-side graph for MainFinancialElectronicAccountFragment. The initialize method
 * hands one database factory to four factories, each wrapped in DoubleCheck. The inject method
 * then gives the fragment the same four types as the network graph, in the same order. Callers go
 * builder(), then the optional setters, then build(), then inject. Each object is built on the
 * first inject and reused for later injects on the same component.
 */
package mitt.WBank.di.injection.components.account.financial;

import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;
import mitt.WBank.ApplicationLayer.startup.payments.bills.providers.ProviderListPresenter;
import mitt.WBank.ApplicationLayer.wallets.WalletsController;
import mitt.WBank.PresenationLayer.Fragment.MainFinancialElectronicAccountFragment;
import mitt.WBank.PresenationLayer.Fragment.MainFinancialElectronicAccountFragmentInjector;
import mitt.WBank.di.application.ParserProviderFactory;
import mitt.WBank.di.application.RepositoryModule;
import mitt.WBank.di.application.RepositoryProviderFactory;
import mitt.WBank.di.application.ServiceProviderFactory;
import mitt.WBank.di.application.ValidatorProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;

/**
 * Local graph for MainFinancialElectronicAccountFragment, in spite of its name
 * (FinancialElectronicAccountInjector keeps it in urlComponent). RepositoryModule serves the four
 * presenters of the screen over the database factory.
 */
public final class DaggerFinancialElectronicUrlComponent implements FinancialElectronicUrlComponent {
  /**
   * Shared, uncached input of all four factories below.
   */
  private DatabaseProviderFactory databaseProviderFactory;

  /**
   * Each of the four presenter fields caches its object for the component's lifetime, so fragments
   * injected from one component share them.
   */
  private javax.inject.Provider<ProviderListPresenter> providerListPresenterProvider;

  private javax.inject.Provider<ListPresenter> listPresenterProvider;

  private javax.inject.Provider<WalletsController> walletsControllerProvider;

  private javax.inject.Provider<BranchListPresenter> branchListPresenterProvider;

  private DaggerFinancialElectronicUrlComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * databaseProviderFactory must be set before the RepositoryModule factories receive it.
   */
  private void initialize(final Builder builder) {
    this.databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
    // Factory names and product types don't line up: ValidatorProviderFactory yields the provider
    // list presenter, ServiceProviderFactory the list presenter, RepositoryProviderFactory the
    // wallets controller, and ParserProviderFactory the branch list presenter.
    this.providerListPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ValidatorProviderFactory.create(builder.repositoryModule, databaseProviderFactory));
    this.listPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ServiceProviderFactory.create(builder.repositoryModule, databaseProviderFactory));
    this.walletsControllerProvider =
        dagger.internal.DoubleCheck.provider(
            RepositoryProviderFactory.create(builder.repositoryModule, databaseProviderFactory));
    this.branchListPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ParserProviderFactory.create(builder.repositoryModule, databaseProviderFactory));
  }

  /**
   * The order matches the network graph's injector, so switching graphs does not change which
   * presenter is set first.
   */
  private MainFinancialElectronicAccountFragment injectMainFinancialElectronicAccountFragment(MainFinancialElectronicAccountFragment instance) {
    // The overload is picked by the static type of each presenter.
    MainFinancialElectronicAccountFragmentInjector.inject(instance, providerListPresenterProvider.get());
    MainFinancialElectronicAccountFragmentInjector.inject(instance, listPresenterProvider.get());
    MainFinancialElectronicAccountFragmentInjector.inject(instance, walletsControllerProvider.get());
    MainFinancialElectronicAccountFragmentInjector.inject(instance, branchListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainFinancialElectronicAccountFragment fragment) {
    injectMainFinancialElectronicAccountFragment(fragment);
  }

  public static final class Builder {
    private DatabaseModule databaseModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * @deprecated ContextModule is not used by this component; it is only checked for null.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // Only a null check; the module is not stored, so nothing in this graph reads it.
      dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Optional; build falls back to a new DatabaseModule when this is never called.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = dagger.internal.Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Optional; build falls back to a new RepositoryModule.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = dagger.internal.Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Both modules default to new instances, so this build never throws.
     */
    public FinancialElectronicUrlComponent build() {
      // Defaults are created here rather than in the setters, so a module set explicitly is never
      // replaced.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new DaggerFinancialElectronicUrlComponent(this);
    }
  }
}
