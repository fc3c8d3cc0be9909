/*
 * Wires a device-side graph for ElectronicAccountFragment. The nested Builder gathers a
 * DatabaseModule and a ServiceModule, and the private constructor runs initialize once to chain a
 * database factory into two presenter providers. The inject method then hands those presenters to
 * the fragment. Callers must go builder(), then the optional module setters, then build(), then
 * inject. Both presenters are created lazily on the first inject. DoubleCheck caches them, so
 * every later inject on the same component instance reuses them.
 */
package mitt.WBank.di.injection.components.account.electronic;

import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.PresenationLayer.Fragment.ElectronicAccountFragment;
import mitt.WBank.PresenationLayer.Fragment.ElectronicAccountFragmentInjector;
import mitt.WBank.di.application.ReportServiceFactory2;
import mitt.WBank.di.application.ServiceModule;
import mitt.WBank.di.application.SettlementServiceFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;

/**
 * Local graph for ElectronicAccountFragment: ServiceModule serves the balance and branch list
 * presenters over the database factory, so no request leaves the device.
 */
public final class DaggerElectronicAccountComponent implements ElectronicAccountComponent {
  /**
   * Shared by both presenter factories; it is not wrapped in DoubleCheck, so this component adds
   * no caching of its own at this level.
   */
  private DatabaseProviderFactory databaseProviderFactory;

  private javax.inject.Provider<BalancePresenter> balancePresenterProvider;

  private javax.inject.Provider<BranchListPresenter> branchListPresenterProvider;

  private DaggerElectronicAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * databaseProviderFactory must be set before the ServiceModule factories receive it.
   */
  private void initialize(final Builder builder) {
    this.databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
    this.balancePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ReportServiceFactory2.create(builder.serviceModule, databaseProviderFactory));
    this.branchListPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            SettlementServiceFactory.create(builder.serviceModule, databaseProviderFactory));
  }

  /**
   * Asks each cached provider for its presenter, which builds it on the first call only, and
   * returns the same fragment so the caller can chain.
   */
  private ElectronicAccountFragment injectElectronicAccountFragment(ElectronicAccountFragment instance) {
    // The overload is picked by the static type of each presenter.
    ElectronicAccountFragmentInjector.inject(instance, balancePresenterProvider.get());
    ElectronicAccountFragmentInjector.inject(instance, branchListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ElectronicAccountFragment fragment) {
    injectElectronicAccountFragment(fragment);
  }

  public static final class Builder {
    private DatabaseModule databaseModule;

    private ServiceModule serviceModule;

    private Builder() {
    }

    /**
     * @deprecated ContextModule is not used by this component; it is only checked for null.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // The argument is checked and then dropped, so a null still throws NullPointerException
      // while a valid module changes nothing.
      dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // Setters reject null with NullPointerException and return this, so calls can be chained in
      // any order before build.
      this.databaseModule = dagger.internal.Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = dagger.internal.Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Both modules default to new instances, so this build never throws.
     */
    public ElectronicAccountComponent build() {
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      return new DaggerElectronicAccountComponent(this);
    }
  }
}
