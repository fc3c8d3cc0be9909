/*
 * Wires a MessageListPresenter for PrivateMessageFragment through a multi-step chain. One memoized
 * Gson feeds a deserializer and a serializer, which join the context and a header updater in a
 * legacy service layer that feeds a repository. A separate database helper feeds an adapter
 * service, and a context helper completes the inputs to CoordinatorFactory. Every factory except
 * ContextFactory and LegacyServiceModuleFactory also receives the RepositoryModule2. inject reads
 * only the final memoized presenter.
 */
package mitt.WBank.injection.privatemessagefragment;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.messages.list.MessageListPresenter;
import mitt.WBank.ApplicationLayer.inbox.privatemessages.PrivateMessagesPresenter;
import mitt.WBank.ApplicationLayer.accounts.save.SaveAccountPresenterImpl;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;
import mitt.WBank.PresenationLayer.Fragment.PrivateMessageFragment;
import mitt.WBank.PresenationLayer.Fragment.PrivateMessageFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.factory.RepositoryModule2;
import mitt.WBank.di.factory.RecordStoreFactory;
import mitt.WBank.di.factory.CacheStoreFactory2;
import mitt.WBank.di.factory.StorageServiceFactory;
import mitt.WBank.di.factory.GsonProviderFactory2;
import mitt.WBank.di.factory.CoordinatorFactory;
import mitt.WBank.di.factory.AdapterServiceFactory;
import mitt.WBank.di.factory.AccountServiceFactory;
import mitt.WBank.di.factory.ContextHelperFactory3;
import mitt.WBank.di.factory.AppResourceManagerFactory;

public final class PrivateMessageFragmentGsonComponent implements PrivateMessageFragmentMemberInjector {
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  /**
   * This field is typed Deserializer and is built by CacheStoreFactory2 from the shared
   * gsonProvider.
   */
  private Provider<Deserializer> useCaseProvider;

  /**
   * This field is typed Serializer and is built by RecordStoreFactory from that same gsonProvider.
   */
  private Provider<Serializer> remoteSourceProvider;

  private Provider<HeaderUpdater> managerProvider;

  private LegacyServiceModuleFactory repositoryModule;

  private Provider<PrivateMessagesPresenter> storeProvider;

  private Provider<DatabaseHelper> serviceProvider;

  private Provider<SaveAccountPresenterImpl> interactorProvider;

  /**
   * This is kept as a bare factory, with no DoubleCheck wrapper, and is passed to
   * CoordinatorFactory.
   */
  private ContextHelperFactory3 viewModelModule;

  private Provider<MessageListPresenter> presenterProvider;

  private PrivateMessageFragmentGsonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned only after every field it reads. For example, repositoryModule needs
   * contextProvider, both codec providers and managerProvider. Moving a line above one of its
   * inputs would hand a factory null.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appComponent));

    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonProviderFactory2.create(builder.gsonModule));

    this.useCaseProvider =
        dagger.internal.DoubleCheck.provider(CacheStoreFactory2.create(builder.gsonModule, gsonProvider));

    this.remoteSourceProvider =
        dagger.internal.DoubleCheck.provider(RecordStoreFactory.create(builder.gsonModule, gsonProvider));

    this.managerProvider =
        dagger.internal.DoubleCheck.provider(AppResourceManagerFactory.create(builder.gsonModule));

    // The Deserializer provider goes third and the Serializer provider fourth.
    // BoxPrivateMessageGsonComponent uses the same positions.
    this.repositoryModule =
        LegacyServiceModuleFactory.create(
            builder.apiModule,
            contextProvider,
            useCaseProvider,
            remoteSourceProvider,
            managerProvider);
    // This line must follow repositoryModule, since that factory is its input.
    this.storeProvider =
        dagger.internal.DoubleCheck.provider(AccountServiceFactory.create(builder.gsonModule, repositoryModule));

    // This branch depends only on contextProvider. serviceProvider must still precede
    // interactorProvider, which takes it as input.
    this.serviceProvider =
        dagger.internal.DoubleCheck.provider(StorageServiceFactory.create(builder.gsonModule, contextProvider));

    this.interactorProvider =
        dagger.internal.DoubleCheck.provider(AdapterServiceFactory.create(builder.gsonModule, serviceProvider));

    this.viewModelModule =
        ContextHelperFactory3.create(builder.gsonModule, contextProvider);

    // The arguments are store, interactor and context helper in that order, with no context
    // provider, unlike SessionHandlerFactory2 in BoxPrivateMessageGsonComponent.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            CoordinatorFactory.create(
                builder.gsonModule, storeProvider, interactorProvider, viewModelModule));
  }

  private PrivateMessageFragment injectFragment(PrivateMessageFragment instance) {
    // The presenter is memoized, so every fragment injected through one component receives the
    // same instance.
    PrivateMessageFragmentInjector.injectPresenter(instance, presenterProvider.get());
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

    public Builder remoteContextModule(ContextModule contextModule) {
      // This sets the ContextModule read by ContextFactory; a null argument throws
      // NullPointerException at once.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder messageRepositoryModule(RepositoryModule2 repositoryModule2) {
      this.gsonModule = dagger.internal.Preconditions.checkNotNull(repositoryModule2);
      return this;
    }

    public Builder legacyServiceModule(LegacyServiceModule legacyServiceModule) {
      this.apiModule = dagger.internal.Preconditions.checkNotNull(legacyServiceModule);
      return this;
    }

    public PrivateMessageFragmentMemberInjector build() {
      // Only RepositoryModule2 gets a default. LegacyServiceModule is checked before
      // ContextModule, so if neither was set the exception names LegacyServiceModule, the reverse
      // of BoxPrivateMessageGsonComponent.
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
