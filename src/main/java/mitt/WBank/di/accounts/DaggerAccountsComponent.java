/*
 * Builds the object graph for the accounts fragment and fills six of its fields. The Builder
 * gathers the modules, and the constructor runs initialize once. initialize wires one shared
 * Context, Gson and HeaderUpdater into six chains. Each chain runs from a Deserializer/Serializer
 * pair through a module factory to a presenter, and from that presenter to the object the fragment
 * receives. Most providers are wrapped in DoubleCheck, so each object is created on its first
 * get() and reused for the life of this component. inject passes the fragment to injectAccounts,
 * which takes the end value of every chain and sets it on the fragment.
 */
package mitt.WBank.di.accounts;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.activation.OtpPresenter;
import mitt.WBank.ApplicationLayer.afradState.AfradStatePresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.network.branches.VouchersPresenter;
import mitt.WBank.ApplicationLayer.cardlist.CardListController;
import mitt.WBank.ApplicationLayer.connection.ConnectionBinder;
import mitt.WBank.ApplicationLayer.customer.email.EmailCodeService;
import mitt.WBank.ApplicationLayer.e.i.b.visaCardList.VisaCardListPresenter;
import mitt.WBank.ApplicationLayer.transactions.TransactionsPresenter;
import mitt.WBank.ApplicationLayer.verification.confirm.ConfirmPresenter;
import mitt.WBank.ApplicationLayer.verification2.VerificationContract;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.TypeAccountsFragement;
import mitt.WBank.PresenationLayer.Fragment.TypeAccountsFragementInjector;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.injection.providers.PrimaryServiceModule;
import mitt.WBank.injection.providers.CacheVariantBuilderTwo;
import mitt.WBank.injection.providers.CoreProviderFactory;
import mitt.WBank.injection.providers.NetworkFactory;
import mitt.WBank.injection.providers.ServiceAltFactory;
import mitt.WBank.injection.providers.ServiceFactory;
import mitt.WBank.injection.providers.StorageFactory;
import mitt.WBank.injection.providers.VariantTwoFactory;
import mitt.WBank.di.factory.LayerBindings;
import mitt.WBank.di.factory.DataModuleB;
import mitt.WBank.di.factory.AppRepositoryFactory;
import mitt.WBank.di.factory.AppUseCaseFactory;
import mitt.WBank.di.factory.ClientServiceFactory2;
import mitt.WBank.di.factory.ClientProcessorFactory;
import mitt.WBank.di.factory.ClientRepositoryFactory;
import mitt.WBank.di.factory.ClientStoreFactory;
import mitt.WBank.di.factory.ComposedPresenterFactory;
import mitt.WBank.di.factory.ConfigInfraAdapterFactory;
import mitt.WBank.di.factory.ConverterFactory;
import mitt.WBank.di.factory.GsonFactory7;
import mitt.WBank.di.factory.GsonModuleGatewayFactory;
import mitt.WBank.di.factory.HandlerFactory;
import mitt.WBank.di.factory.InfraAdapterFactory;
import mitt.WBank.di.factory.InfraRepositoryFactory;
import mitt.WBank.di.factory.InfraServiceFactory;
import mitt.WBank.di.factory.JsonRepositoryEFactory;
import mitt.WBank.di.factory.ManagerFactory6;
import mitt.WBank.di.factory.ModuleStoreFactory;
import mitt.WBank.di.factory.ProvideAdapterBFactory;
import mitt.WBank.di.factory.ProvideCustomJsonReaderFactory;
import mitt.WBank.di.factory.ProvideHandlerFactory;
import mitt.WBank.di.factory.ProvideStoreCFactory;
import mitt.WBank.di.factory.ReportServiceFactory2;
import mitt.WBank.di.factory.RepositoryFactory2;
import mitt.WBank.di.factory.GsonStoreFactory3;
import mitt.WBank.di.factory.ReportModule;
import mitt.WBank.di.factory.GsonCacheFactory3;
import mitt.WBank.di.factory.ViewServiceFactory;

public final class DaggerAccountsComponent implements AccountsComponent {
  /**
   * The six factory-typed fields are not wrapped in DoubleCheck; each serves only as input to one
   * or two presenter providers. This one is built from the verification pair and feeds the
   * EmailCodeService and ConfirmPresenter providers.
   */
  private ServiceAltFactory appModule;

  /**
   * Built from the source pair; feeds only accountsUseCaseProvider.
   */
  private StorageFactory settingsModule;

  /**
   * Built from the storage pair; feeds only bankProvider.
   */
  private NetworkFactory storageModule;

  /**
   * Built from the apiService pair; feeds only dataSourceProvider.
   */
  private ServiceFactory dataModule;

  /**
   * Built from the network pair; feeds only transferProvider.
   */
  private CoreProviderFactory networkModule;

  /**
   * Built from the api pair; feeds only repositoryProvider.
   */
  private VariantTwoFactory repositoryModule;

  /**
   * One Gson per component, shared by all twelve Deserializer and Serializer providers below, so
   * changing its configuration changes every one of them.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Comes from the Builder's ContextModule and is passed to all six module factories.
   */
  private Provider<Context> contextProvider;

  /**
   * Shared by the same six module factories that receive contextProvider.
   */
  private Provider<HeaderUpdater> managerProvider;

  private Provider<Deserializer> apiProvider;

  private Provider<Serializer> apiFactoryProvider;

  private Provider<TransactionsPresenter> repositoryProvider;

  private Provider<ConnectionBinder> useCaseProvider;

  private Provider<Deserializer> apiServiceProvider;

  private Provider<Serializer> apiServiceFactoryProvider;

  private Provider<Deserializer> verificationDeserializerProvider;

  private Provider<Serializer> verificationSerializerProvider;

  private Provider<EmailCodeService> accountRepositoryProvider;

  private Provider<ConfirmPresenter> cacheUseCaseProvider;

  private Provider<VerificationContract> verificationUseCaseProvider;

  private Provider<VisaCardListPresenter> dataSourceProvider;

  private Provider<CardListController> dataPresenterProvider;

  private Provider<Deserializer> networkProvider;

  private Provider<Serializer> networkFactoryProvider;

  private Provider<BalancePresenter> transferProvider;

  /**
   * This is a different BalancePresenter type from the imported one held by transferProvider, and
   * it is the one set on the fragment.
   */
  private Provider<mitt.WBank.ApplicationLayer.balance.BalancePresenter> transferUseCaseProvider;

  private Provider<Deserializer> storageProvider;

  private Provider<Serializer> storageFactoryProvider;

  private Provider<AfradStatePresenter> bankProvider;

  private Provider<OtpPresenter> bankPresenterProvider;

  private Provider<Deserializer> sourceProvider;

  private Provider<Serializer> sourceFactoryProvider;

  private Provider<VouchersPresenter> accountsUseCaseProvider;

  private Provider<BranchListPresenter> branchListContractProvider;

  /**
   * Only Builder.build calls this, after the required modules have been checked for null.
   */
  private DaggerAccountsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows the dependencies. Each create call receives the current value of the
   * fields passed to it, so moving a line above the assignment of a provider it uses would pass
   * null. No get() is called in this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The Context comes only from builder.context, which build has checked for null.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.context));

    // Gson and HeaderUpdater both come from the DataModuleB held in builder.contextModule.
    this.gsonProvider = DoubleCheck.provider(GsonFactory7.create(builder.contextModule));

    // First chain: this pair, with the context and the header updater, builds repositoryModule.
    // repositoryModule yields a TransactionsPresenter, and that in turn yields the
    // ConnectionBinder set on the fragment.
    this.apiProvider = DoubleCheck.provider(InfraRepositoryFactory.create(builder.contextModule, gsonProvider));

    this.apiFactoryProvider =
        DoubleCheck.provider(ProvideStoreCFactory.create(builder.contextModule, gsonProvider));

    // Must be assigned before the module factory below, which reads it.
    this.managerProvider = DoubleCheck.provider(ManagerFactory6.create(builder.contextModule));

    // The CacheVariantBuilderTwo passed here is the same instance later given to ServiceAltFactory
    // and ServiceFactory.
    this.repositoryModule =
        VariantTwoFactory.create(
            builder.repositoryModule,
            contextProvider,
            apiProvider,
            apiFactoryProvider,
            managerProvider);

    this.repositoryProvider =
        DoubleCheck.provider(ProvideAdapterBFactory.create(builder.contextModule, repositoryModule));

    this.useCaseProvider =
        DoubleCheck.provider(ProvideHandlerFactory.create(builder.contextModule, repositoryProvider));

    this.apiServiceProvider =
        DoubleCheck.provider(InfraServiceFactory.create(builder.contextModule, gsonProvider));

    this.apiServiceFactoryProvider =
        DoubleCheck.provider(InfraAdapterFactory.create(builder.contextModule, gsonProvider));

    // Second chain: both halves of this pair come from reportModule rather than DataModuleB.
    this.verificationDeserializerProvider =
        DoubleCheck.provider(GsonStoreFactory3.create(builder.reportModule, gsonProvider));

    this.verificationSerializerProvider =
        DoubleCheck.provider(GsonCacheFactory3.create(builder.reportModule, gsonProvider));

    // Takes the same CacheVariantBuilderTwo as repositoryModule, but with the verification pair
    // instead of the api pair.
    this.appModule =
        ServiceAltFactory.create(
            builder.repositoryModule,
            contextProvider,
            verificationDeserializerProvider,
            verificationSerializerProvider,
            managerProvider);

    this.accountRepositoryProvider =
        DoubleCheck.provider(ReportServiceFactory2.create(builder.reportModule, appModule));

    this.cacheUseCaseProvider =
        DoubleCheck.provider(RepositoryFactory2.create(builder.reportModule, appModule));

    // The VerificationContract combines the single ConfirmPresenter and EmailCodeService
    // instances, so it shares them with any other user of those providers.
    this.verificationUseCaseProvider =
        DoubleCheck.provider(
            ComposedPresenterFactory.create(
                builder.reportModule, cacheUseCaseProvider, accountRepositoryProvider));

    // Third chain: the apiService pair leads to a VisaCardListPresenter and then to the
    // CardListController set on the fragment.
    this.dataModule =
        ServiceFactory.create(
            builder.repositoryModule,
            contextProvider,
            apiServiceProvider,
            apiServiceFactoryProvider,
            managerProvider);

    this.dataSourceProvider =
        DoubleCheck.provider(AppRepositoryFactory.create(builder.contextModule, dataModule));

    this.dataPresenterProvider =
        DoubleCheck.provider(AppUseCaseFactory.create(builder.contextModule, dataSourceProvider));

    // The last three chains build every provider from LayerBindings (builder.networkModule).
    this.networkProvider =
        DoubleCheck.provider(ProvideCustomJsonReaderFactory.create(builder.networkModule, gsonProvider));

    this.networkFactoryProvider =
        DoubleCheck.provider(ModuleStoreFactory.create(builder.networkModule, gsonProvider));

    // builder.appModule here is the PrimaryServiceModule, which is unrelated to this component's
    // appModule field; it is also used by NetworkFactory and StorageFactory.
    this.networkModule =
        CoreProviderFactory.create(
            builder.appModule,
            contextProvider,
            networkProvider,
            networkFactoryProvider,
            managerProvider);

    this.transferProvider =
        DoubleCheck.provider(ClientStoreFactory.create(builder.networkModule, networkModule));

    // Wraps the first BalancePresenter; the result is the balance presenter the fragment receives.
    this.transferUseCaseProvider =
        DoubleCheck.provider(ClientRepositoryFactory.create(builder.networkModule, transferProvider));

    this.storageProvider =
        DoubleCheck.provider(ConfigInfraAdapterFactory.create(builder.networkModule, gsonProvider));

    this.storageFactoryProvider =
        DoubleCheck.provider(JsonRepositoryEFactory.create(builder.networkModule, gsonProvider));

    // Fifth chain: the storage pair leads to an AfradStatePresenter, and then to the OtpPresenter.
    this.storageModule =
        NetworkFactory.create(
            builder.appModule,
            contextProvider,
            storageProvider,
            storageFactoryProvider,
            managerProvider);

    this.bankProvider = DoubleCheck.provider(HandlerFactory.create(builder.networkModule, storageModule));

    // This factory's entry method is createViewServiceFactory, not create like the others.
    this.bankPresenterProvider =
        DoubleCheck.provider(ViewServiceFactory.createViewServiceFactory(builder.networkModule, bankProvider));

    this.sourceProvider =
        DoubleCheck.provider(ConverterFactory.create(builder.networkModule, gsonProvider));

    this.sourceFactoryProvider =
        DoubleCheck.provider(GsonModuleGatewayFactory.create(builder.networkModule, gsonProvider));

    // Sixth chain: the source pair leads to a VouchersPresenter, and then to the
    // BranchListPresenter.
    this.settingsModule =
        StorageFactory.create(
            builder.appModule,
            contextProvider,
            sourceProvider,
            sourceFactoryProvider,
            managerProvider);

    this.accountsUseCaseProvider =
        DoubleCheck.provider(ClientProcessorFactory.create(builder.networkModule, settingsModule));

    this.branchListContractProvider =
        DoubleCheck.provider(ClientServiceFactory2.create(builder.networkModule, accountsUseCaseProvider));

  }

  /**
   * The first call on a component builds each of the six chains through get(). Later fragments
   * injected by the same component receive the same instances. The method returns the fragment it
   * was given.
   */
  private TypeAccountsFragement injectAccounts(TypeAccountsFragement instance) {

    TypeAccountsFragementInjector.injectConnectionBinder(instance,useCaseProvider.get());
    TypeAccountsFragementInjector.injectCardListController(instance,dataPresenterProvider.get());
    TypeAccountsFragementInjector.injectBalancePresenter(instance,transferUseCaseProvider.get());
    TypeAccountsFragementInjector.injectOtpPresenter(instance, bankPresenterProvider.get());
    TypeAccountsFragementInjector.injectBranchListPresenter(instance,branchListContractProvider.get());
    TypeAccountsFragementInjector.injectVerificationContract(instance, verificationUseCaseProvider.get());

    return instance;
  }

  @Override
  public void inject(TypeAccountsFragement action) {
    // The returned fragment is ignored; the injection only changes the fields of the object passed
    // in.
    injectAccounts(action);
  }

  /**
   * DataModuleB, LayerBindings and ReportModule default to new instances.
   * AccountsServiceModule, AppContextModule and AccountInfoServiceModule must be supplied.
   */
  public static final class Builder {
    /**
     * Required; its only use is building contextProvider.
     */
    private ContextModule context;

    /**
     * Optional; it feeds every provider in the last three chains.
     */
    private LayerBindings networkModule;

    /**
     * Optional; it feeds the Gson, the HeaderUpdater and the providers of the first and third
     * chains.
     */
    private DataModuleB contextModule;

    /**
     * There is no setter for this field, so build() always creates a fresh ReportModule.
     */
    private ReportModule reportModule;

    /**
     * Required; it is passed to the three module factories of the last three chains.
     */
    private PrimaryServiceModule appModule;

    /**
     * Required; it is passed to the three module factories of the first three chains.
     */
    private CacheVariantBuilderTwo repositoryModule;

    private Builder() {
    }

    /**
     * Each setter rejects null with a NullPointerException, so a module cannot be cleared once
     * set. A later call replaces the earlier value, and each setter returns this so calls can be
     * chained.
     */
    public Builder remoteContextModule(ContextModule context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    public Builder layerBindings(LayerBindings networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder accountsDataModule(DataModuleB contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder primaryServiceModule(PrimaryServiceModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder accountsServiceModule(CacheVariantBuilderTwo repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Missing optional modules are filled with defaults, and these defaults stay on the Builder
     * after build. Required modules are checked in the order CacheVariantBuilderTwo,
     * ContextModule, PrimaryServiceModule, so only the first missing one is named in the
     * exception. Calling build again makes a separate component with its own cached instances.
     */
    public AccountsComponent build() {
      if (contextModule == null) {
        this.contextModule = new DataModuleB();
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(CacheVariantBuilderTwo.class.getCanonicalName() + " must be set");
      }
      if (context == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new LayerBindings();
      }
      if (appModule == null) {
        throw new IllegalStateException(PrimaryServiceModule.class.getCanonicalName() + " must be set");
      }
      if (reportModule == null) {
        this.reportModule = new ReportModule();
      }
      return new DaggerAccountsComponent(this);
    }
  }
}
