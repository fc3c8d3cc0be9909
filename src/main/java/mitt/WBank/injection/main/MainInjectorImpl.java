/*
 * Builds and holds the graph that gives a MainFragment its PackageListBinder. One cached Context
 * and one Gson feed three store factories built on the LegacyServiceModule. The legacy module
 * feeds the ClassificationPresenter, the cache store together with the firebase factory feeds the
 * VerifyPinPresenter, and the disk OTP store feeds the ServicesPresenter. ProcessorFactory joins
 * these with a PlayServicesChecker and the context into the binder. Builder gathers the modules,
 * initialize wires the providers once, and inject may be called repeatedly and reuses the same
 * cached objects.
 */
package mitt.WBank.injection.main;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.packagelist.PackageListBinder;
import mitt.WBank.ApplicationLayer.lists.services.ClassificationPresenter;
import mitt.WBank.ApplicationLayer.lists.services.ServicesPresenter;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.MainFragment;
import mitt.WBank.PresenationLayer.Fragment.MainFragmentInjector;
import mitt.WBank.di.factory2.AccountStoreFactory2;
import mitt.WBank.di.factory2.CacheManagerFactory;
import mitt.WBank.di.factory2.ConnectorFactory;
import mitt.WBank.di.factory2.FirebaseServiceFactory;
import mitt.WBank.di.factory2.GsonFactory;
import mitt.WBank.di.factory2.OrderServiceFactory;
import mitt.WBank.di.factory2.AuditStoreFactory;
import mitt.WBank.di.factory2.ProcessorFactory;
import mitt.WBank.di.factory2.RecordStoreFactory;
import mitt.WBank.di.factory2.ServiceModule3;
import mitt.WBank.di.factory2.SessionManagerFactory2;
import mitt.WBank.di.factory2.StatementStoreFactory2;
import mitt.WBank.di.factory2.TransactionStoreFactory;
import mitt.WBank.di.factory2.ValidatorFactory;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.CacheStoreFactory;
import mitt.WBank.injection.providers.DiskStoreFactory;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;

public final class MainInjectorImpl implements MainInjector {
  private Provider<Context> getContextProvider;
  private LegacyServiceModuleFactory legacyServiceModule;
  private Provider<Deserializer> provideDeserializerProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<Serializer> provideFieldNamingStrategyProvider;
  private Provider<HeaderUpdater> provideTokenManagerProvider;
  private Provider<ServicesPresenter> provideTransactionRepositoryProvider;
  private Provider<PlayServicesChecker> provideCardRepositoryProvider;
  private Provider<Deserializer> provideCardFactoryProvider;
  private Provider<Serializer> provideAccountFactoryProvider;
  /**
   * This field, firebase and diskOtpStoreProvider are raw factories without DoubleCheck, so this
   * injector adds no caching of their results.
   */
  private CacheStoreFactory cacheAccountStoreProvider;
  private Provider<ClassificationPresenter> provideAccountRepositoryProvider;
  private FirebaseServiceFactory firebase;
  private Provider<VerifyPinPresenter> provideBalanceRepositoryProvider;
  private Provider<Deserializer> provideOtpFactoryProvider;
  private DiskStoreFactory diskOtpStoreProvider;
  private Provider<PackageListBinder> mainPresenterProvider;

  private MainInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows the dependencies: Gson before every codec, the codecs and HeaderUpdater before
   * the three store factories, the stores before the presenters, and the presenters before
   * ProcessorFactory. A field used before it is assigned would reach its factory as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getContextProvider = DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    // The Gson provider feeds every deserializer and serializer below, so it is built right after
    // the context.
    this.provideGsonProvider = DoubleCheck.provider(GsonFactory.create(builder.serviceModule));
    this.provideDeserializerProvider = DoubleCheck.provider(
        TransactionStoreFactory.create(builder.serviceModule, provideGsonProvider));
    // This serializer is passed to both the legacy service module and the disk OTP store.
    this.provideFieldNamingStrategyProvider = DoubleCheck.provider(RecordStoreFactory.create(
        builder.serviceModule, provideGsonProvider));
    // Unlike the codecs, the HeaderUpdater is built from the context, and its one cached instance
    // goes to all three stores.
    this.provideTokenManagerProvider = DoubleCheck.provider(SessionManagerFactory2.create(builder.serviceModule, 
        getContextProvider));
    this.legacyServiceModule = LegacyServiceModuleFactory.create(builder.legacyServiceModule, getContextProvider, provideDeserializerProvider, provideFieldNamingStrategyProvider, provideTokenManagerProvider);
    this.provideAccountRepositoryProvider = DoubleCheck.provider(ConnectorFactory.create(
        builder.serviceModule, legacyServiceModule));
    // This deserializer and the serializer below are used only by the cache account store.
    this.provideCardFactoryProvider = DoubleCheck.provider(
        StatementStoreFactory2.create(builder.serviceModule, provideGsonProvider));
    this.provideAccountFactoryProvider = DoubleCheck.provider(
        AccountStoreFactory2.create(builder.serviceModule, provideGsonProvider));
    // The cache store takes the same LegacyServiceModule as the legacy and disk stores and differs
    // only in the codec pair it receives.
    this.cacheAccountStoreProvider = CacheStoreFactory.create(builder.legacyServiceModule, getContextProvider, provideCardFactoryProvider, provideAccountFactoryProvider, provideTokenManagerProvider);
    this.firebase = FirebaseServiceFactory.create(builder.serviceModule);
    // The VerifyPinPresenter needs both the cache store and the firebase factory, so it has to
    // come after both.
    this.provideBalanceRepositoryProvider = DoubleCheck.provider(OrderServiceFactory.create(builder.serviceModule, 
        cacheAccountStoreProvider, firebase));
    this.provideOtpFactoryProvider = DoubleCheck.provider(
        AuditStoreFactory.create(builder.serviceModule, provideGsonProvider));
    // The disk store takes the dedicated OTP deserializer but the shared field naming serializer
    // from above, not a serializer of its own.
    this.diskOtpStoreProvider = DiskStoreFactory.create(builder.legacyServiceModule, getContextProvider, provideOtpFactoryProvider, provideFieldNamingStrategyProvider, provideTokenManagerProvider);
    // This ServicesPresenter is built by ValidatorFactory over the OTP disk store.
    this.provideTransactionRepositoryProvider = DoubleCheck.provider(ValidatorFactory.create(builder.serviceModule, 
        diskOtpStoreProvider));
    // Depends only on the context, so its position is free as long as it comes before the final
    // presenter.
    this.provideCardRepositoryProvider = DoubleCheck.provider(CacheManagerFactory.create(builder.serviceModule, 
        getContextProvider));
    // Joins the four presenters with the context, so it must stay last because it takes every
    // other presenter provider.
    this.mainPresenterProvider = DoubleCheck.provider(ProcessorFactory.create(builder.serviceModule, 
        getContextProvider, provideAccountRepositoryProvider, provideBalanceRepositoryProvider, provideTransactionRepositoryProvider, provideCardRepositoryProvider));
  }

  private MainFragment injectMainFragment(MainFragment instance) {
    // The PackageListBinder is cached, so each fragment injected by this instance receives the
    // same one.
    MainFragmentInjector.injectMainPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainFragment fragment) {
    injectMainFragment(fragment);
  }

  public static final class Builder {
    private LegacyServiceModule legacyServiceModule;

    private ContextModule contextModule;

    private ServiceModule3 serviceModule;

    private Builder() {
    }

    /**
     * ServiceModule3 defaults when it is unset; ContextModule and LegacyServiceModule are
     * required, and leaving either out throws IllegalStateException naming the missing class.
     */
    public MainInjector build() {
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule3();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (legacyServiceModule == null) {
        throw new IllegalStateException(LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      return new MainInjectorImpl(this);
    }

    public Builder legacyServiceModule(LegacyServiceModule legacyServiceModule) {
      this.legacyServiceModule = Preconditions.checkNotNull(legacyServiceModule);// check for null
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);// check for null
      return this;
    }

    /**
     * The setter name differs from the module type; a null argument throws NullPointerException at
     * once.
     */
    public Builder mainServiceModule(ServiceModule3 serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);// check for null
      return this;
    }
  }
}
