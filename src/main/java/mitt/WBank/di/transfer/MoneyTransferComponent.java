/*
 * Builds the Dagger graph that supplies a MoneyTransferFragment with a PaymentPresenter, a
 * SessionPresenter and a ListPresenter. initialize lays out three parallel chains, each with its
 * own Deserializer/Serializer pair and store factory, all fed by one shared Context, one Gson and
 * one HeaderUpdater. Providers are created in dependency order, but objects are built lazily, when
 * injectFragment first calls get(). DoubleCheck caching means one component hands the same
 * presenters and shared inputs to every fragment it injects.
 */
package mitt.WBank.di.transfer;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.login.session.SessionPresenter;
import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;
import mitt.WBank.ApplicationLayer.presenter.payment.PaymentPresenter;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.friends.listing.FriendsListService;
import mitt.WBank.ApplicationLayer.friends.removal.FriendRemoveService;
import mitt.WBank.ApplicationLayer.request.mt.MtTransactionController;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.MoneyTransferFragment;
import mitt.WBank.PresenationLayer.Fragment.MoneyTransferFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.PrimaryStoreFactory;
import mitt.WBank.injection.providers.SecondaryStoreFactory;
import mitt.WBank.injection.providers.StoreProviderModule;
import mitt.WBank.injection.providers.TertiaryStoreFactory;
import mitt.WBank.di.providers.AdapterProvider;
import mitt.WBank.di.providers.ConfigFactory;
import mitt.WBank.di.providers.ControllerProvider;
import mitt.WBank.di.modules.remote.transfer.GatewayModule;
import mitt.WBank.di.modules.remote.transfer.GatewayRemoteClientFactory;
import mitt.WBank.di.modules.remote.transfer.GatewayRemoteStoreFactory;
import mitt.WBank.di.modules.remote.transfer.LoanRemoteClientFactory;
import mitt.WBank.di.modules.remote.transfer.LoanRemoteStoreFactory;
import mitt.WBank.di.modules.remote.transfer.LoanRepositoryFactory;
import mitt.WBank.di.modules.remote.transfer.LoanServiceFactory;
import mitt.WBank.di.providers.ManagerProvider;
import mitt.WBank.di.providers.RepositoryProvider;
import mitt.WBank.di.providers.ProviderModule;
import mitt.WBank.di.modules.remote.transfer.RepositoryModule;
import mitt.WBank.di.providers.ServiceProvider;
import mitt.WBank.di.providers.ClientProvider;
import mitt.WBank.di.providers.GsonProvider;
import mitt.WBank.di.modules.remote.transfer.ValidationRepositoryFactory;

public final class MoneyTransferComponent implements MoneyTransferBinding {
  /**
   * Shared by all three store factories, as are gsonProvider and managerProvider, so each resolves
   * to one instance per component.
   */
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Deserializer> localSourceProvider;

  private Provider<Serializer> remoteSourceProvider;

  private Provider<HeaderUpdater> managerProvider;

  /**
   * The three store factories (this one, repositoryModule and sessionModule) are plain factories,
   * not DoubleCheck providers. Each is read only by cached providers.
   */
  private PrimaryStoreFactory sourceModule;

  private Provider<FriendRemoveService> dataSourceProvider;

  private Provider<PaymentPresenter> presenterProvider;

  private Provider<Deserializer> localCacheProvider;

  private Provider<Serializer> remoteCacheProvider;

  private SecondaryStoreFactory repositoryModule;

  private Provider<MtTransactionController> loaderProvider;

  private Provider<ResendCodePresenter> mapperProvider;

  private Provider<SessionPresenter> viewModelProvider;

  private Provider<Deserializer> sessionLocalProvider;

  private Provider<Serializer> sessionRemoteProvider;

  private TertiaryStoreFactory sessionModule;

  private Provider<FriendsListService> sessionDataProvider;

  private Provider<ListPresenter> interactorProvider;

  private MoneyTransferComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lines fall into three groups, one per presenter. GatewayModule codecs lead to the
   * PaymentPresenter, ProviderModule codecs to the SessionPresenter, and RepositoryModule codecs
   * to the ListPresenter. Context, Gson and HeaderUpdater come first because all three groups use
   * them. Moving a line above an input it reads would pass a null provider into that factory.
   */
  private void initialize(final Builder builder) {

    // The Context comes from the ContextModule, which the builder keeps in managerModule;
    // builder.contextModule is the GatewayModule.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.managerModule));

    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonProvider.create(builder.contextModule));

    this.localSourceProvider = dagger.internal.DoubleCheck.provider(GatewayRemoteClientFactory.create(builder.contextModule, gsonProvider));

    this.remoteSourceProvider = dagger.internal.DoubleCheck.provider(GatewayRemoteStoreFactory.create(builder.contextModule, gsonProvider));

    // The HeaderUpdater is taken from the GatewayModule but shared by all three store factories.
    this.managerProvider = dagger.internal.DoubleCheck.provider(ManagerProvider.create(builder.contextModule));

    // All three store factories use the same StoreProviderModule (builder.remoteModule) and the
    // same Context and HeaderUpdater; they differ only in the codec pair passed in.
    this.sourceModule = PrimaryStoreFactory.newFactory(builder.remoteModule, contextProvider, localSourceProvider, remoteSourceProvider, managerProvider);

    this.dataSourceProvider = dagger.internal.DoubleCheck.provider(ValidationRepositoryFactory.create(builder.contextModule, sourceModule));

    this.presenterProvider = dagger.internal.DoubleCheck.provider(RepositoryProvider.create(builder.contextModule, dataSourceProvider));

    // Second chain: the ProviderModule makes its own codec pair from the same cached Gson.
    this.localCacheProvider = dagger.internal.DoubleCheck.provider(ClientProvider.create(builder.viewModule, gsonProvider));

    this.remoteCacheProvider = dagger.internal.DoubleCheck.provider(ServiceProvider.create(builder.viewModule, gsonProvider));

    this.repositoryModule = SecondaryStoreFactory.newFactory(builder.remoteModule, contextProvider, localCacheProvider, remoteCacheProvider, managerProvider);

    // The secondary store factory feeds two cached providers, this one and mapperProvider, rather
    // than one.
    this.loaderProvider = dagger.internal.DoubleCheck.provider(ConfigFactory.create(builder.viewModule, repositoryModule));

    this.mapperProvider = dagger.internal.DoubleCheck.provider(AdapterProvider.create(builder.viewModule, repositoryModule));

    // The SessionPresenter combines two cached objects, the MtTransactionController and the
    // ResendCodePresenter, both built from the secondary store factory.
    this.viewModelProvider = dagger.internal.DoubleCheck.provider(ControllerProvider.create(builder.viewModule, loaderProvider, mapperProvider));

    // Third chain: builder.repositoryModule is always a default RepositoryModule, because the
    // builder has no setter for it.
    this.sessionLocalProvider = dagger.internal.DoubleCheck.provider(LoanRemoteClientFactory.create(builder.repositoryModule, gsonProvider));

    this.sessionRemoteProvider = dagger.internal.DoubleCheck.provider(LoanRemoteStoreFactory.create(builder.repositoryModule, gsonProvider));

    this.sessionModule = TertiaryStoreFactory.newFactory(builder.remoteModule, contextProvider, sessionLocalProvider, sessionRemoteProvider, managerProvider);

    this.sessionDataProvider = dagger.internal.DoubleCheck.provider(LoanRepositoryFactory.create(builder.repositoryModule, sessionModule));

    this.interactorProvider = dagger.internal.DoubleCheck.provider(LoanServiceFactory.create(builder.repositoryModule, sessionDataProvider));
  }

  /**
   * Presenters are injected in payment, session, list order. On the first inject each chain is
   * built as it is reached. The shared Context, Gson and HeaderUpdater are cached, so later chains
   * reuse whatever earlier ones built.
   */
  private MoneyTransferFragment injectFragment(MoneyTransferFragment instance) {
    MoneyTransferFragmentInjector.injectPaymentPresenter(instance, presenterProvider.get());
    MoneyTransferFragmentInjector.injectSessionPresenter(instance, viewModelProvider.get());
    MoneyTransferFragmentInjector.injectListPresenter(instance, interactorProvider.get());
    return instance;
  }

  @Override
  public void inject(MoneyTransferFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private GatewayModule contextModule;

    private StoreProviderModule remoteModule;

    private ContextModule managerModule;

    private ProviderModule viewModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * Each setter rejects null through checkNotNull, replaces any earlier value and returns the
     * builder.
     */
    public Builder gatewayModule(GatewayModule contextModule) {
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder providerModule(ProviderModule viewModule) {
      this.viewModule = dagger.internal.Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder storeProviderModule(StoreProviderModule remoteModule) {
      this.remoteModule = dagger.internal.Preconditions.checkNotNull(remoteModule);
      return this;
    }

    public Builder contextModule(ContextModule managerModule) {
      this.managerModule = dagger.internal.Preconditions.checkNotNull(managerModule);
      return this;
    }

    public MoneyTransferBinding build() {
      if (contextModule == null) {
        this.contextModule = new GatewayModule();
      }
      // Only this module and managerModule lack defaults. An unset one fails with a message such
      // as "mitt.WBank.di.infrastructure.ContextModule must be set".
      if (remoteModule == null) {
        throw new IllegalStateException(StoreProviderModule.class.getCanonicalName() + " must be set");
      }
      if (managerModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      // The ProviderModule and RepositoryModule defaults are assigned only after both
      // required-module checks have passed.
      if (viewModule == null) {
        this.viewModule = new ProviderModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new MoneyTransferComponent(this);
    }
  }
}
