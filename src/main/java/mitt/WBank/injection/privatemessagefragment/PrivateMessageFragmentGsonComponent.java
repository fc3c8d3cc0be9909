package mitt.WBank.injection.privatemessagefragment;

import android.content.Context;

import com.google.gson.f_2;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.presenters.messages.list.MessageListPresenter;
import mitt.WBank.ApplicationLayer.services.account.list.AccountListService;
import mitt.WBank.ApplicationLayer.usecases.storage.StorageUseCase;
import mitt.WBank.InfrastructureLayer.Managers.resources.ResourceManager;
import mitt.WBank.InfrastructureLayer.network.json.JsonGateway;
import mitt.WBank.InfrastructureLayer.network.json.JsonMapper;
import mitt.WBank.InfrastructureLayer.storage.LocalStorage;
import mitt.WBank.PresenationLayer.Fragment.PrivateMessageFragment;
import mitt.WBank.PresenationLayer.Fragment.PrivateMessageFragmentPresenterInjector;
import mitt.WBank.di.module.context.ContextFactory;
import mitt.WBank.di.module.context.ContextModule;
import mitt.WBank.di.module.context.providers.LegacyServiceModule;
import mitt.WBank.di.module.context.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.module.factory.RepositoryModule2;
import mitt.WBank.di.module.factory.RecordStoreFactory;
import mitt.WBank.di.module.factory.CacheStoreFactory2;
import mitt.WBank.di.module.factory.StorageServiceFactory;
import mitt.WBank.di.module.factory.GsonProviderFactory2;
import mitt.WBank.di.module.factory.CoordinatorFactory;
import mitt.WBank.di.module.factory.AdapterServiceFactory;
import mitt.WBank.di.module.factory.AccountServiceFactory;
import mitt.WBank.di.module.factory.ContextHelperFactory3;
import mitt.WBank.di.module.factory.AppResourceManagerFactory;

/**
 * Wires the PrivateMessageFragment presenter from gsonModule, apiModule and appComponent. Every
 * provider is created once in initialize and reused for all inject calls.
 */
public final class PrivateMessageFragmentGsonComponent implements PrivateMessageFragmentMemberInjector {
  private Provider<Context> contextProvider;

  private Provider<f_2> gsonProvider;

  private Provider<JsonMapper> useCaseProvider;

  private Provider<JsonGateway> remoteSourceProvider;

  private Provider<ResourceManager> managerProvider;

  private LegacyServiceModuleFactory repositoryModule;

  private Provider<AccountListService> storeProvider;

  private Provider<LocalStorage> serviceProvider;

  private Provider<StorageUseCase> interactorProvider;

  private ContextHelperFactory3 viewModelModule;

  private Provider<MessageListPresenter> presenterProvider;

  private PrivateMessageFragmentGsonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Later factories take earlier providers as arguments, so this order must hold. contextProvider
   * and gsonProvider come first. useCaseProvider, remoteSourceProvider and managerProvider must
   * exist before repositoryModule. storeProvider, interactorProvider and viewModelModule must
   * exist before presenterProvider. Moving a step up passes a null provider.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = c.a.a_2.a(ContextFactory.create(builder.appComponent));

    this.gsonProvider = c.a.a_2.a(GsonProviderFactory2.create(builder.gsonModule));

    this.useCaseProvider =
        c.a.a_2.a(CacheStoreFactory2.create(builder.gsonModule, gsonProvider));

    this.remoteSourceProvider =
        c.a.a_2.a(RecordStoreFactory.create(builder.gsonModule, gsonProvider));

    this.managerProvider =
        c.a.a_2.a(AppResourceManagerFactory.create(builder.gsonModule));

    // The JsonMapper provider goes third and the JsonGateway provider fourth.
    // BoxPrivateMessageGsonComponent uses the same positions.
    this.repositoryModule =
        LegacyServiceModuleFactory.create(
            builder.apiModule,
            contextProvider,
            useCaseProvider,
            remoteSourceProvider,
            managerProvider);
    this.storeProvider =
        c.a.a_2.a(AccountServiceFactory.create(builder.gsonModule, repositoryModule));

    this.serviceProvider =
        c.a.a_2.a(StorageServiceFactory.create(builder.gsonModule, contextProvider));

    // Reads serviceProvider, so it must stay after that assignment.
    this.interactorProvider =
        c.a.a_2.a(AdapterServiceFactory.create(builder.gsonModule, serviceProvider));

    this.viewModelModule =
        ContextHelperFactory3.create(builder.gsonModule, contextProvider);

    // Needs storeProvider, interactorProvider and viewModelModule, so it must stay last.
    this.presenterProvider =
        c.a.a_2.a(
            CoordinatorFactory.create(
                builder.gsonModule, storeProvider, interactorProvider, viewModelModule));
  }

  private PrivateMessageFragment injectFragment(PrivateMessageFragment instance) {
    PrivateMessageFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PrivateMessageFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private RepositoryModule2 gsonModule;

    private LegacyServiceModule apiModule;

    private ContextModule appComponent;

    private Builder() {}

    public Builder setAppComponent(ContextModule contextModule) {
      this.appComponent = c.a.d_2.a(contextModule);
      return this;
    }

    public Builder setGsonModule(RepositoryModule2 repositoryModule2) {
      this.gsonModule = c.a.d_2.a(repositoryModule2);
      return this;
    }

    public Builder setApiModule(LegacyServiceModule legacyServiceModule) {
      this.apiModule = c.a.d_2.a(legacyServiceModule);
      return this;
    }

    /**
     * Only gsonModule gets a default. apiModule is checked before appComponent, so when both are
     * missing the exception names LegacyServiceModule.
     */
    public PrivateMessageFragmentMemberInjector build() {
      if (gsonModule == null) {
        this.gsonModule = new RepositoryModule2();
      }
      if (apiModule == null) {
        throw new IllegalStateException(LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new PrivateMessageFragmentGsonComponent(this);
    }
  }
}
