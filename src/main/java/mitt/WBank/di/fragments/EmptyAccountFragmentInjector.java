/*
 * Builds three memoized presenters for AccountFragment along parallel chains that share one
 * Context, one Gson and one HeaderUpdater. In each chain, PrimaryServiceModule creates a client
 * factory from the context, two Gson-based providers made by LayerBindings and the header manager.
 * LayerBindings then wraps that client in an intermediate memoized provider and wraps that
 * provider in the presenter. initialize does this once from the constructor, and injectFragment
 * hands the three results to the presentation-layer AccountFragmentInjector.
 */
package mitt.WBank.di.fragments;

import dagger.internal.Preconditions;

import mitt.WBank.PresenationLayer.Fragment.AccountFragment;
import mitt.WBank.di.factory.LayerBindings;
import mitt.WBank.ApplicationLayer.activation.OtpPresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.factory.ClientProcessorFactory;
import mitt.WBank.di.factory.ClientRepositoryFactory;
import mitt.WBank.di.factory.ClientServiceFactory2;
import mitt.WBank.di.factory.ClientStoreFactory;
import mitt.WBank.di.factory.ConfigInfraAdapterFactory;
import mitt.WBank.di.factory.ConverterFactory;
import mitt.WBank.di.factory.DataModuleB;
import mitt.WBank.di.factory.GsonFactory7;
import mitt.WBank.di.factory.GsonModuleGatewayFactory;
import mitt.WBank.di.factory.HandlerFactory;
import mitt.WBank.di.factory.JsonRepositoryEFactory;
import mitt.WBank.di.factory.ManagerFactory6;
import mitt.WBank.di.factory.ModuleStoreFactory;
import mitt.WBank.di.factory.ProvideCustomJsonReaderFactory;
import mitt.WBank.di.factory.ViewServiceFactory;
import mitt.WBank.injection.providers.CoreProviderFactory;
import mitt.WBank.injection.providers.NetworkFactory;
import mitt.WBank.injection.providers.StorageFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.PrimaryServiceModule;

/**
 * Builds AccountFragment's balance, activation and voucher presenters from the three modules the
 * builder is given.
 */
public final class EmptyAccountFragmentInjector implements AccountFragmentInjector {
  private javax.inject.Provider<mitt.WBank.ApplicationLayer.balance.BalancePresenter> balancePresenterProvider;

  private javax.inject.Provider<OtpPresenter> otpPresenterProvider;

  private javax.inject.Provider<BranchListPresenter> branchListPresenterProvider;

  private EmptyAccountFragmentInjector(Builder builder) {
    initialize(builder);
  }

  /**
   * The same chains as the balance, activation and voucher presenters of DaggerAccountsComponent:
   * PrimaryServiceModule builds the clients and LayerBindings the presenters over them.
   */
  private void initialize(final Builder builder) {
    // Created here rather than taken from the builder, so each injector gets its own Gson and
    // HeaderUpdater from a fresh DataModuleB.
    DataModuleB dataModule = new DataModuleB();
    // This provider, gsonProvider and managerProvider are the only providers the three chains
    // share; each client below receives these same instances.
    javax.inject.Provider<android.content.Context> contextProvider =
        dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    javax.inject.Provider<com.google.gson.Gson> gsonProvider =
        dagger.internal.DoubleCheck.provider(GsonFactory7.create(dataModule));
    javax.inject.Provider<mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater> managerProvider =
        dagger.internal.DoubleCheck.provider(ManagerFactory6.create(dataModule));
    // The client factories are not memoized themselves; each is read only by the memoized provider
    // built in the next statement.
    CoreProviderFactory balanceClient =
        CoreProviderFactory.create(
            builder.primaryServiceModule,
            contextProvider,
            dagger.internal.DoubleCheck.provider(ProvideCustomJsonReaderFactory.create(builder.layerBindings, gsonProvider)),
            dagger.internal.DoubleCheck.provider(ModuleStoreFactory.create(builder.layerBindings, gsonProvider)),
            managerProvider);
    this.balancePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ClientRepositoryFactory.create(
                builder.layerBindings,
                dagger.internal.DoubleCheck.provider(ClientStoreFactory.create(builder.layerBindings, balanceClient))));
    NetworkFactory activationClient =
        NetworkFactory.create(
            builder.primaryServiceModule,
            contextProvider,
            dagger.internal.DoubleCheck.provider(ConfigInfraAdapterFactory.create(builder.layerBindings, gsonProvider)),
            dagger.internal.DoubleCheck.provider(JsonRepositoryEFactory.create(builder.layerBindings, gsonProvider)),
            managerProvider);
    // ViewServiceFactory is reached through createViewServiceFactory rather than create; the
    // OtpPresenter sits over the handler built from the activation client.
    this.otpPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ViewServiceFactory.createViewServiceFactory(
                builder.layerBindings,
                dagger.internal.DoubleCheck.provider(HandlerFactory.create(builder.layerBindings, activationClient))));
    StorageFactory voucherClient =
        StorageFactory.create(
            builder.primaryServiceModule,
            contextProvider,
            dagger.internal.DoubleCheck.provider(ConverterFactory.create(builder.layerBindings, gsonProvider)),
            dagger.internal.DoubleCheck.provider(GsonModuleGatewayFactory.create(builder.layerBindings, gsonProvider)),
            managerProvider);
    this.branchListPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ClientServiceFactory2.create(
                builder.layerBindings,
                dagger.internal.DoubleCheck.provider(ClientProcessorFactory.create(builder.layerBindings, voucherClient))));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the fragment's three presenters.
   */
  @Override
  public void injectFragment(AccountFragment accountFragment) {
    // The presentation-layer helper is fully qualified because the simple name
    // AccountFragmentInjector here means the interface in this package that this class implements.
    // Each get is memoized, so several fragments injected from one injector receive the same three
    // presenter instances.
    mitt.WBank.PresenationLayer.Fragment.AccountFragmentInjector.injectBalancePresenter(accountFragment, balancePresenterProvider.get());
    mitt.WBank.PresenationLayer.Fragment.AccountFragmentInjector.injectOtpPresenter(accountFragment, otpPresenterProvider.get());
    mitt.WBank.PresenationLayer.Fragment.AccountFragmentInjector.injectBranchListPresenter(accountFragment, branchListPresenterProvider.get());
  }

  public static final class Builder {
    /**
     * Supplies the three client factories; LayerBindings feeds every factory between the Gson and
     * the presenters.
     */
    private PrimaryServiceModule primaryServiceModule;

    private ContextModule contextModule;

    private LayerBindings layerBindings;

    private Builder() {
    }

    public Builder primaryServiceModule(PrimaryServiceModule primaryServiceModule) {
      this.primaryServiceModule = Preconditions.checkNotNull(primaryServiceModule);
      return this;
    }

    public Builder contextModule(ContextModule appModule) {
      this.contextModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder layerBindings(LayerBindings layerBindings) {
      this.layerBindings = Preconditions.checkNotNull(layerBindings);
      return this;
    }

    /**
     * All three modules must be set first.
     */
    public AccountFragmentInjector build() {
      // No defaults are filled in and nothing is checked here; the constructor runs initialize at
      // once and reads all three builder fields.
      return new EmptyAccountFragmentInjector(this);
    }
  }
}
