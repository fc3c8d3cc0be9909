/*
 * Wires a MessageDetailPresenter for BoxPrivateMessageActivity through a deeper chain than
 * BoxPrivateMessageComponent uses. The chain runs through a context, a database helper, one Gson
 * feeding a serializer and a deserializer, a header updater, a legacy service layer, a repository
 * and a context helper. initialize creates each provider only after the providers it consumes.
 * Every factory except ContextFactory and LegacyServiceModuleFactory also receives the
 * CoreServicesModule. inject reads only the final presenter provider and passes its value to
 * BoxPrivateMessagePresenterInjector.
 */
package mitt.WBank.injection.boxprivatemessage;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.messages.detail.MessageDetailPresenter;
import mitt.WBank.ApplicationLayer.inbox.message.MessageUpdatePresenter;
import mitt.WBank.ApplicationLayer.accounts.save.SaveAccountPresenterImpl;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;
import mitt.WBank.PresenationLayer.Activties.BoxPrivateMessageActivity;
import mitt.WBank.PresenationLayer.Activties.BoxPrivateMessagePresenterInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.factory.CoreServicesModule;
import mitt.WBank.di.factory.CoreGsonGatewayFactory;
import mitt.WBank.di.factory.CoreGsonMapperFactory;
import mitt.WBank.di.factory.LocalStorageFactory;
import mitt.WBank.di.factory.CoreGsonFactory;
import mitt.WBank.di.factory.OperationsUseCaseFactory;
import mitt.WBank.di.factory.AccountRepositoryFactory;
import mitt.WBank.di.factory.SessionHandlerFactory2;
import mitt.WBank.di.factory.CoreContextHelperFactory;
import mitt.WBank.di.factory.CoreResourceManagerFactory;

public final class BoxPrivateMessageGsonComponent implements BoxPrivateMessageMemberInjector {
  /**
   * This provider is memoized and passed to the database helper, legacy service, context helper
   * and presenter factories, so all of them get one Context instance.
   */
  private Provider<Context> contextProvider;

  private Provider<DatabaseHelper> serviceProvider;

  private Provider<SaveAccountPresenterImpl> interactorProvider;

  /**
   * Both the Deserializer and Serializer factories receive this single memoized provider, so they
   * are given the same Gson instance.
   */
  private Provider<Gson> gsonProvider;

  private Provider<Deserializer> remoteSourceProvider;

  private Provider<Serializer> localSourceProvider;

  private Provider<HeaderUpdater> managerProvider;

  /**
   * This is kept as the bare factory, with no DoubleCheck wrapper, and is passed directly to
   * AccountRepositoryFactory.
   */
  private LegacyServiceModuleFactory repositoryModule;

  private Provider<MessageUpdatePresenter> storeProvider;

  /**
   * This bare factory has no DoubleCheck wrapper; it feeds SessionHandlerFactory2.
   */
  private CoreContextHelperFactory viewModelModule;

  private Provider<MessageDetailPresenter> presenterProvider;

  private BoxPrivateMessageGsonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads fields set earlier; for example, interactorProvider needs
   * serviceProvider, which needs contextProvider. Moving a line above its inputs would pass null
   * into a factory.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appComponent));

    this.serviceProvider =
        dagger.internal.DoubleCheck.provider(
            LocalStorageFactory.create(builder.networkModule, contextProvider));

    this.interactorProvider =
        dagger.internal.DoubleCheck.provider(OperationsUseCaseFactory.create(builder.networkModule, serviceProvider));

    // gsonProvider must be built before the two codec providers that follow, because both take it
    // as input.
    this.gsonProvider = dagger.internal.DoubleCheck.provider(CoreGsonFactory.create(builder.networkModule));

    this.remoteSourceProvider =
        dagger.internal.DoubleCheck.provider(CoreGsonMapperFactory.create(builder.networkModule, gsonProvider));

    this.localSourceProvider =
        dagger.internal.DoubleCheck.provider(CoreGsonGatewayFactory.create(builder.networkModule, gsonProvider));

    this.managerProvider =
        dagger.internal.DoubleCheck.provider(CoreResourceManagerFactory.create(builder.networkModule));

    // remoteSourceProvider (Deserializer) goes third and localSourceProvider (Serializer) fourth.
    // The names differ from PrivateMessageFragmentGsonComponent, but the types and slots match.
    this.repositoryModule =
        LegacyServiceModuleFactory.create(
            builder.apiModule,
            contextProvider,
            remoteSourceProvider,
            localSourceProvider,
            managerProvider);
    // This line has to come after repositoryModule because it takes repositoryModule as input.
    this.storeProvider =
        dagger.internal.DoubleCheck.provider(AccountRepositoryFactory.create(builder.networkModule, repositoryModule));

    this.viewModelModule =
        CoreContextHelperFactory.create(builder.networkModule, contextProvider);

    // The arguments run interactor, store, context helper, then context. CoordinatorFactory in
    // PrivateMessageFragmentGsonComponent takes store before interactor and takes no context
    // provider.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            SessionHandlerFactory2.create(
                builder.networkModule,
                interactorProvider,
                storeProvider,
                viewModelModule,
                contextProvider));
  }

  private BoxPrivateMessageActivity injectActivity(BoxPrivateMessageActivity instance) {
    // The presenter is memoized, so repeated injections through one component share a single
    // presenter.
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

    public Builder remoteContextModule(ContextModule contextModule) {
      // This sets the ContextModule read by ContextFactory; a null argument throws
      // NullPointerException immediately.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder coreServicesModule(CoreServicesModule coreServicesModule) {
      this.networkModule = dagger.internal.Preconditions.checkNotNull(coreServicesModule);
      return this;
    }

    public Builder legacyServiceModule(LegacyServiceModule legacyServiceModule) {
      this.apiModule = dagger.internal.Preconditions.checkNotNull(legacyServiceModule);
      return this;
    }

    public BoxPrivateMessageMemberInjector build() {
      // Only CoreServicesModule gets a default. ContextModule is checked before
      // LegacyServiceModule, so if neither was set the exception names ContextModule.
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
