/*
 * Injects an ExchangeRatesController into a CurrenciesFragment from a two-step graph. A factory
 * built from DatabaseModule feeds a CoreServiceModule-based factory, whose result is cached with
 * DoubleCheck. Both modules default to new instances when unset, so build never throws.
 */
package mitt.WBank.a.a.b.f.currencies;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.exchange.ExchangeRatesController;
import mitt.WBank.PresenationLayer.Fragment.CurrenciesFragment;
import mitt.WBank.PresenationLayer.Fragment.CurrenciesFragmentInjector;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.providers2.CoreServiceFactory;
import mitt.WBank.di.providers2.CoreServiceModule;

public final class DaggerCurrenciesFragmentComponent implements CurrenciesMembersInjector {
  private DatabaseProviderFactory networkComponent;

  private Provider<ExchangeRatesController> presenterProvider;

  private DaggerCurrenciesFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Left unwrapped; its only consumer is the cached presenterProvider.
    this.networkComponent = DatabaseProviderFactory.create(builder.networkComponentBuilder);

    // Must follow the line above, because it captures networkComponent. The controller is cached
    // per component instance.
    this.presenterProvider =
        DoubleCheck.provider(
            CoreServiceFactory.create(builder.presenterModule, networkComponent));
  }

  private CurrenciesFragment injectCurrenciesFragment(CurrenciesFragment instance) {
    // The first injection creates the controller; later fragments injected by the same component
    // share it.
    CurrenciesFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void injectMembers(CurrenciesFragment mReferrer) {
    injectCurrenciesFragment(mReferrer);
  }

  public static final class Builder {
    private CoreServiceModule presenterModule;

    private DatabaseModule networkComponentBuilder;

    private Builder() {}

    // Not used by this component; the module is only checked for null.
    @Deprecated
    public Builder contextModule(ContextModule mNetworkModule) {
      Preconditions.checkNotNull(mNetworkModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule networkComponent) {
      this.networkComponentBuilder = Preconditions.checkNotNull(networkComponent);
      return this;
    }

    public Builder coreServiceModule(CoreServiceModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * An empty Builder builds successfully; databaseModule and coreServiceModule only override
     * these defaults.
     */
    public CurrenciesMembersInjector build() {
      if (presenterModule == null) {
        this.presenterModule = new CoreServiceModule();
      }
      if (networkComponentBuilder == null) {
        this.networkComponentBuilder = new DatabaseModule();
      }
      return new DaggerCurrenciesFragmentComponent(this);
    }
  }
}
