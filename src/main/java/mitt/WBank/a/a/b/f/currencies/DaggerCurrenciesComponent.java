/*
 * Builds the dependency graph that ends in an ExchangeRatesController and puts that controller
 * into a CurrenciesFragment. The Builder collects four modules, then the private constructor wires
 * every provider once in initialize. Data flows from a Context and a Gson through
 * Deserializer/Serializer pairs and a HeaderUpdater into a CurrenciesPresenter, a
 * VerifyPinPresenter and a PlayServicesChecker, which together feed the controller. Nothing is
 * built until injectMembers first calls get on the controller provider. Most bindings are wrapped
 * in DoubleCheck, so each is created once per component instance and shared afterwards.
 */
package mitt.WBank.a.a.b.f.currencies;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.exchange.ExchangeRatesController;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.lists.currencies.CurrenciesPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.CurrenciesFragment;
import mitt.WBank.PresenationLayer.Fragment.CurrenciesFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.DefaultServiceModule;
import mitt.WBank.injection.providers.DefaultServiceModuleAltFactory;
import mitt.WBank.injection.providers.DefaultServiceModuleFactory;
import mitt.WBank.di.modules.data.DataModule;
import mitt.WBank.di.modules.data.ProvideCacheManagerFactory;
import mitt.WBank.di.modules.data.ProvideFirebaseServiceFactory;
import mitt.WBank.di.modules.data.ProvideGsonFactory;
import mitt.WBank.di.modules.data.ProvideMessagingGatewayFactory;
import mitt.WBank.di.factory.DataConverterFactory;
import mitt.WBank.di.factory.DataAdapterFactory;
import mitt.WBank.di.factory2.RepositoryFactory;
import mitt.WBank.di.factory2.AccountServiceFactory;
import mitt.WBank.di.factory2.FeatureModule;
import mitt.WBank.di.factory2.GsonLocalRepositoryFactory;
import mitt.WBank.di.factory2.GsonRepositoryFactory;
import mitt.WBank.di.factory2.PreferencesHelperFactory;

public final class DaggerCurrenciesComponent implements CurrenciesComponent {
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  /**
   * There are two Deserializer/Serializer pairs: this FeatureModule pair feeds serviceFactory,
   * while localRepositoryProvider and remoteRepositoryProvider come from DataModule and feed
   * useCaseModule.
   */
  private Provider<Deserializer> apiServiceProvider;

  private Provider<Serializer> repositoryProvider;

  private Provider<HeaderUpdater> networkClientProvider;

  /**
   * Not wrapped in DoubleCheck, so the component does not cache it; its only consumer is
   * accountServiceProvider.
   */
  private DefaultServiceModuleFactory serviceFactory;

  private Provider<CurrenciesPresenter> accountServiceProvider;

  private Provider<Deserializer> localRepositoryProvider;

  private Provider<Serializer> remoteRepositoryProvider;

  private DefaultServiceModuleAltFactory useCaseModule;

  /**
   * Holds a factory built from the Builder's DataModule, not the module itself; only
   * dispatcherProvider uses it.
   */
  private ProvideFirebaseServiceFactory schedulerModule;

  private Provider<VerifyPinPresenter> dispatcherProvider;

  private Provider<PlayServicesChecker> viewModelProvider;

  private Provider<ExchangeRatesController> presenterProvider;

  /**
   * Reached only from Builder.build after its defaults and checks, so initialize can rely on all
   * four modules being non-null.
   */
  private DaggerCurrenciesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses only fields set above it, so moving a line before its inputs would pass a
   * still-null field into create. DoubleCheck.provider wraps without calling get, so the bound
   * objects are created later, on demand.
   */
  private void initialize(final Builder builder) {

    // The cached Context is shared by networkClientProvider, serviceFactory, useCaseModule,
    // viewModelProvider and presenterProvider.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.networkModule));

    // One Gson per component, reused by all four serializer providers below.
    this.gsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(builder.schedulerModule));

    this.apiServiceProvider =
        DoubleCheck.provider(
            GsonLocalRepositoryFactory.create(builder.featureModule, gsonProvider));

    this.repositoryProvider =
        DoubleCheck.provider(
            GsonRepositoryFactory.create(builder.featureModule, gsonProvider));

    this.networkClientProvider =
        DoubleCheck.provider(
            ProvideCacheManagerFactory.create(builder.schedulerModule, contextProvider));

    this.serviceFactory =
        DefaultServiceModuleFactory.create(
            builder.serviceModule,
            contextProvider,
            apiServiceProvider,
            repositoryProvider,
            networkClientProvider);

    this.accountServiceProvider =
        DoubleCheck.provider(
            RepositoryFactory.create(builder.featureModule, serviceFactory));

    this.localRepositoryProvider =
        DoubleCheck.provider(
            DataConverterFactory.create(builder.schedulerModule, gsonProvider));

    this.remoteRepositoryProvider =
        DoubleCheck.provider(
            DataAdapterFactory.create(builder.schedulerModule, gsonProvider));

    this.useCaseModule =
        DefaultServiceModuleAltFactory.create(
            builder.serviceModule,
            contextProvider,
            localRepositoryProvider,
            remoteRepositoryProvider,
            networkClientProvider);
    // The DataModule reaches the gateway factory twice: directly and through this factory.
    this.schedulerModule = ProvideFirebaseServiceFactory.create(builder.schedulerModule);
    this.dispatcherProvider =
        DoubleCheck.provider(
            ProvideMessagingGatewayFactory.create(
                builder.schedulerModule, useCaseModule, schedulerModule));

    this.viewModelProvider =
        DoubleCheck.provider(
            PreferencesHelperFactory.create(builder.featureModule, contextProvider));

    // All four providers passed in here are cached, and so is the result, so one controller exists
    // per component instance.
    this.presenterProvider =
        DoubleCheck.provider(
            AccountServiceFactory.create(
                builder.featureModule,
                accountServiceProvider,
                dispatcherProvider,
                contextProvider,
                viewModelProvider));
  }

  private CurrenciesFragment injectCurrenciesFragment(CurrenciesFragment instance) {
    // The first call builds the whole chain; later injections, even into other fragments, get the
    // same controller from this component.
    CurrenciesFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void injectMembers(CurrenciesFragment mReferrer) {
    injectCurrenciesFragment(mReferrer);
  }

  /**
   * Every setter rejects null through checkNotNull, which throws NullPointerException. A setter
   * may be called again, and the last module wins.
   */
  public static final class Builder {
    private FeatureModule featureModule;

    private DefaultServiceModule serviceModule;

    private ContextModule networkModule;

    private DataModule schedulerModule;

    private Builder() {}

    /**
     * FeatureModule and DataModule fall back to new instances, but DefaultServiceModule and
     * ContextModule have no default. For example, calling only contextModule(...) makes build
     * throw an IllegalStateException naming DefaultServiceModule, because that module is checked
     * first.
     */
    public CurrenciesComponent build() {
      if (featureModule == null) {
        this.featureModule = new FeatureModule();
      }
      if (serviceModule == null) {
        throw new IllegalStateException(DefaultServiceModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (schedulerModule == null) {
        this.schedulerModule = new DataModule();
      }
      return new DaggerCurrenciesComponent(this);
    }

    public Builder dataModule(DataModule schedulerModule) {
      this.schedulerModule = Preconditions.checkNotNull(schedulerModule);
      return this;
    }

    public Builder defaultServiceModule(DefaultServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder contextModule(ContextModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder featureModule(FeatureModule featureModule) {
      this.featureModule = Preconditions.checkNotNull(featureModule);
      return this;
    }
  }
}
