package mitt.WBank.injection.boxprivatemessage;

import android.content.Context;

import com.google.gson.f_2;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.presenters.messages.detail.MessageDetailPresenter;
import mitt.WBank.ApplicationLayer.services.account.detail.AccountDetailService;
import mitt.WBank.ApplicationLayer.usecases.storage.StorageUseCase;
import mitt.WBank.InfrastructureLayer.Managers.resources.ResourceManager;
import mitt.WBank.InfrastructureLayer.network.json.JsonGateway;
import mitt.WBank.InfrastructureLayer.network.json.JsonMapper;
import mitt.WBank.InfrastructureLayer.storage.LocalStorage;
import mitt.WBank.PresenationLayer.Activties.BoxPrivateMessageActivity;
import mitt.WBank.PresenationLayer.Activties.BoxPrivateMessagePresenterInjector;
import mitt.WBank.di.module.context.ContextFactory;
import mitt.WBank.di.module.context.ContextModule;
import mitt.WBank.di.module.context.providers.LegacyServiceModule;
import mitt.WBank.di.module.context.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.module.factory.CoreServicesModule;
import mitt.WBank.di.module.factory.CoreGsonGatewayFactory;
import mitt.WBank.di.module.factory.CoreGsonMapperFactory;
import mitt.WBank.di.module.factory.LocalStorageFactory;
import mitt.WBank.di.module.factory.CoreGsonFactory;
import mitt.WBank.di.module.factory.OperationsUseCaseFactory;
import mitt.WBank.di.module.factory.AccountRepositoryFactory;
import mitt.WBank.di.module.factory.SessionHandlerFactory2;
import mitt.WBank.di.module.factory.CoreContextHelperFactory;
import mitt.WBank.di.module.factory.CoreResourceManagerFactory;

/**
 * Wires the BoxPrivateMessageActivity presenter from networkModule, apiModule and appComponent.
 * All providers are built once in initialize.
 */
public final class BoxPrivateMessageGsonComponent implements BoxPrivateMessageMemberInjector {
  private Provider<Context> contextProvider;

  private Provider<LocalStorage> serviceProvider;

  private Provider<StorageUseCase> interactorProvider;

  private Provider<f_2> gsonProvider;

  private Provider<JsonMapper> remoteSourceProvider;

  private Provider<JsonGateway> localSourceProvider;

  private Provider<ResourceManager> managerProvider;

  private LegacyServiceModuleFactory repositoryModule;

  private Provider<AccountDetailService> storeProvider;

  private CoreContextHelperFactory viewModelModule;

  private Provider<MessageDetailPresenter> presenterProvider;

  private BoxPrivateMessageGsonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step feeds the next, so this order must hold. contextProvider feeds serviceProvider,
   * which feeds interactorProvider. gsonProvider feeds the mapper and gateway providers. Those and
   * managerProvider feed repositoryModule, which feeds storeProvider. The presenter comes last.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = c.a.a_2.a(ContextFactory.create(builder.appComponent));

    this.serviceProvider =
        c.a.a_2.a(
            LocalStorageFactory.create(builder.networkModule, contextProvider));

    this.interactorProvider =
        c.a.a_2.a(OperationsUseCaseFactory.create(builder.networkModule, serviceProvider));

    this.gsonProvider = c.a.a_2.a(CoreGsonFactory.create(builder.networkModule));

    this.remoteSourceProvider =
        c.a.a_2.a(CoreGsonMapperFactory.create(builder.networkModule, gsonProvider));

    this.localSourceProvider =
        c.a.a_2.a(CoreGsonGatewayFactory.create(builder.networkModule, gsonProvider));

    this.managerProvider =
        c.a.a_2.a(CoreResourceManagerFactory.create(builder.networkModule));

    // remoteSourceProvider (JsonMapper) goes third and localSourceProvider (JsonGateway) fourth.
    // The names differ from PrivateMessageFragmentGsonComponent, but the types and slots match.
    this.repositoryModule =
        LegacyServiceModuleFactory.create(
            builder.apiModule,
            contextProvider,
            remoteSourceProvider,
            localSourceProvider,
            managerProvider);
    this.storeProvider =
        c.a.a_2.a(AccountRepositoryFactory.create(builder.networkModule, repositoryModule));

    this.viewModelModule =
        CoreContextHelperFactory.create(builder.networkModule, contextProvider);

    // Unlike the fragment version, the presenter factory also takes contextProvider directly, next
    // to viewModelModule.
    this.presenterProvider =
        c.a.a_2.a(
            SessionHandlerFactory2.create(
                builder.networkModule,
                interactorProvider,
                storeProvider,
                viewModelModule,
                contextProvider));
  }

  private BoxPrivateMessageActivity injectActivity(BoxPrivateMessageActivity instance) {
    BoxPrivateMessagePresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BoxPrivateMessageActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private CoreServicesModule networkModule;

    private ContextModule appComponent;

    private LegacyServiceModule apiModule;

    private Builder() {}

    public Builder setAppComponent(ContextModule contextModule) {
      this.appComponent = c.a.d_2.a(contextModule);
      return this;
    }

    public Builder setNetworkModule(CoreServicesModule coreServicesModule) {
      this.networkModule = c.a.d_2.a(coreServicesModule);
      return this;
    }

    public Builder setApiModule(LegacyServiceModule legacyServiceModule) {
      this.apiModule = c.a.d_2.a(legacyServiceModule);
      return this;
    }

    /**
     * Only networkModule has a default. appComponent is checked before apiModule, the reverse of
     * the fragment builder. With both missing, the exception names ContextModule.
     */
    public BoxPrivateMessageMemberInjector build() {
      if (networkModule == null) {
        this.networkModule = new CoreServicesModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      return new BoxPrivateMessageGsonComponent(this);
    }
  }
}
