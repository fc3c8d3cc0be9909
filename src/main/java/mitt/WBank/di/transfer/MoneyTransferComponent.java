package mitt.WBank.di.transfer;

import android.content.Context;

import com.google.gson.f_2;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.Presenters.Sessions.Main.SessionPresenter;
import mitt.WBank.ApplicationLayer.Presenters.Transfers.Money.Lists.ListPresenter;
import mitt.WBank.ApplicationLayer.Presenters.Transfers.Money.Payment.PaymentPresenter;
import mitt.WBank.ApplicationLayer.Services.Codes.Resend.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.Services.Friends.Lists.FriendsListService;
import mitt.WBank.ApplicationLayer.Services.Friends.Remove.FriendRemoveService;
import mitt.WBank.ApplicationLayer.Services.Transactions.Main.MtTransactionController;
import mitt.WBank.InfrastructureLayer.Managers.Headers.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.Serialization.Json.Deserializer;
import mitt.WBank.InfrastructureLayer.Serialization.Json.Serializer;
import mitt.WBank.PresenationLayer.Fragment.MoneyTransferFragment;
import mitt.WBank.PresenationLayer.Fragment.MoneyTransferFragmentMembersInjector;
import mitt.WBank.di.modules.app.ContextFactory;
import mitt.WBank.di.modules.app.ContextModule;
import mitt.WBank.di.modules.app.sources.PrimaryStoreFactory;
import mitt.WBank.di.modules.app.sources.SecondaryStoreFactory;
import mitt.WBank.di.modules.app.sources.StoreProviderModule;
import mitt.WBank.di.modules.app.sources.TertiaryStoreFactory;
import mitt.WBank.di.modules.remote.transfer.AdapterProvider;
import mitt.WBank.di.modules.remote.transfer.ConfigFactory;
import mitt.WBank.di.modules.remote.transfer.ControllerProvider;
import mitt.WBank.di.modules.remote.transfer.GatewayModule;
import mitt.WBank.di.modules.remote.transfer.GatewayRemoteClientFactory;
import mitt.WBank.di.modules.remote.transfer.GatewayRemoteStoreFactory;
import mitt.WBank.di.modules.remote.transfer.LoanRemoteClientFactory;
import mitt.WBank.di.modules.remote.transfer.LoanRemoteStoreFactory;
import mitt.WBank.di.modules.remote.transfer.LoanRepositoryFactory;
import mitt.WBank.di.modules.remote.transfer.LoanServiceFactory;
import mitt.WBank.di.modules.remote.transfer.ManagerProvider;
import mitt.WBank.di.modules.remote.transfer.PaymentRepositoryProvider;
import mitt.WBank.di.modules.remote.transfer.ProviderModule;
import mitt.WBank.di.modules.remote.transfer.RepositoryModule;
import mitt.WBank.di.modules.remote.transfer.ServiceProvider;
import mitt.WBank.di.modules.remote.transfer.SessionClientProvider;
import mitt.WBank.di.modules.remote.transfer.TransferGsonProvider;
import mitt.WBank.di.modules.remote.transfer.ValidationRepositoryFactory;

/**
 * Builds three parallel chains, one per presenter field. Each chain has its own pair of JSON
 * providers but shares contextProvider, gsonProvider and managerProvider. StoreProviderModule and
 * ContextModule must be supplied before build().
 */
public final class MoneyTransferComponent implements MoneyTransferBinding {
  private Provider<Context> contextProvider;

  private Provider<f_2> gsonProvider;

  private Provider<Deserializer> localSourceProvider;

  private Provider<Serializer> remoteSourceProvider;

  private Provider<HeaderUpdater> managerProvider;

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
   * Order matters here. Each line reads fields assigned above it, and a field used before its own
   * line runs is still null.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = c.a.a_2.a(ContextFactory.create(builder.managerModule));

    // This single gsonProvider feeds all six Deserializer and Serializer providers across the
    // three chains.
    this.gsonProvider = c.a.a_2.a(TransferGsonProvider.create(builder.contextModule));

    this.localSourceProvider = c.a.a_2.a(GatewayRemoteClientFactory.create(builder.contextModule, gsonProvider));

    this.remoteSourceProvider = c.a.a_2.a(GatewayRemoteStoreFactory.create(builder.contextModule, gsonProvider));

    this.managerProvider = c.a.a_2.a(ManagerProvider.create(builder.contextModule));

    // Payment chain: GatewayModule sources pass through PrimaryStoreFactory and
    // ValidationRepositoryFactory to PaymentPresenter.
    this.sourceModule = PrimaryStoreFactory.newFactory(builder.remoteModule, contextProvider, localSourceProvider, remoteSourceProvider, managerProvider);

    this.dataSourceProvider = c.a.a_2.a(ValidationRepositoryFactory.create(builder.contextModule, sourceModule));

    this.presenterProvider = c.a.a_2.a(PaymentRepositoryProvider.create(builder.contextModule, dataSourceProvider));

    // Session chain: ProviderModule sources pass through SecondaryStoreFactory to
    // SessionPresenter. The repositoryModule field here is that SecondaryStoreFactory, not
    // builder.repositoryModule.
    this.localCacheProvider = c.a.a_2.a(SessionClientProvider.create(builder.viewModule, gsonProvider));

    this.remoteCacheProvider = c.a.a_2.a(ServiceProvider.create(builder.viewModule, gsonProvider));

    this.repositoryModule = SecondaryStoreFactory.newFactory(builder.remoteModule, contextProvider, localCacheProvider, remoteCacheProvider, managerProvider);

    // loaderProvider and mapperProvider both read the same SecondaryStoreFactory, and
    // ControllerProvider combines the two.
    this.loaderProvider = c.a.a_2.a(ConfigFactory.create(builder.viewModule, repositoryModule));

    this.mapperProvider = c.a.a_2.a(AdapterProvider.create(builder.viewModule, repositoryModule));

    this.viewModelProvider = c.a.a_2.a(ControllerProvider.create(builder.viewModule, loaderProvider, mapperProvider));

    // List chain: builder.repositoryModule, a RepositoryModule, passes through
    // TertiaryStoreFactory to ListPresenter.
    this.sessionLocalProvider = c.a.a_2.a(LoanRemoteClientFactory.create(builder.repositoryModule, gsonProvider));

    this.sessionRemoteProvider = c.a.a_2.a(LoanRemoteStoreFactory.create(builder.repositoryModule, gsonProvider));

    this.sessionModule = TertiaryStoreFactory.newFactory(builder.remoteModule, contextProvider, sessionLocalProvider, sessionRemoteProvider, managerProvider);

    this.sessionDataProvider = c.a.a_2.a(LoanRepositoryFactory.create(builder.repositoryModule, sessionModule));

    this.interactorProvider = c.a.a_2.a(LoanServiceFactory.create(builder.repositoryModule, sessionDataProvider));
  }

  private MoneyTransferFragment injectFragment(MoneyTransferFragment instance) {
    // Each presenter is fetched from its provider on every inject call.
    MoneyTransferFragmentMembersInjector.injectPaymentPresenter(instance, presenterProvider.get());
    MoneyTransferFragmentMembersInjector.injectSessionPresenter(instance, viewModelProvider.get());
    MoneyTransferFragmentMembersInjector.injectListPresenter(instance, interactorProvider.get());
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

    /**
     * No setter assigns this field, so build() always uses a new RepositoryModule.
     */
    private RepositoryModule repositoryModule;

    private Builder() {
    }

    public Builder setContextModule(GatewayModule contextModule) {
      this.contextModule = c.a.d_2.a(contextModule);
      return this;
    }

    public Builder setViewModule(ProviderModule viewModule) {
      this.viewModule = c.a.d_2.a(viewModule);
      return this;
    }

    public Builder setRemoteModule(StoreProviderModule remoteModule) {
      this.remoteModule = c.a.d_2.a(remoteModule);
      return this;
    }

    public Builder setManagerModule(ContextModule managerModule) {
      this.managerModule = c.a.d_2.a(managerModule);
      return this;
    }

    public MoneyTransferBinding build() {
      if (contextModule == null) {
        this.contextModule = new GatewayModule();
      }
      // Only this module and managerModule lack defaults. An unset one fails with a message such
      // as "mitt.WBank.di.modules.app.ContextModule must be set".
      if (remoteModule == null) {
        throw new IllegalStateException(StoreProviderModule.class.getCanonicalName() + " must be set");
      }
      if (managerModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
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
