/*
 * Builds, through a builder, a set of Dagger providers that ends in one RechargeController and
 * injects it into BoxPublicMessageActivity. The builder collects four modules, fills in two when
 * absent and requires the other two, then the private constructor runs initialize, which links
 * each factory to the providers it consumes. Most links are wrapped in DoubleCheck, so each object
 * is created on the first get() and reused by this component afterwards. injectMembers is the only
 * entry point: it takes the presenter from the end of the chain and hands it to
 * BoxPublicMessagePresenterInjector.
 */
package mitt.WBank.boxmessage.injection;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.inbox.message.MessageUpdatePresenter;
import mitt.WBank.ApplicationLayer.controllers.recharge.processing.RechargeController;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Activties.BoxPublicMessageActivity;
import mitt.WBank.PresenationLayer.Activties.BoxPublicMessagePresenterInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.SessionModule;
import mitt.WBank.injection.providers.SessionModuleProvideFactory;
import mitt.WBank.injection.providers.SessionModuleSecondaryProvideFactory;
import mitt.WBank.di.modules.data.DataModule;
import mitt.WBank.di.modules.data.ProvideCacheManagerFactory;
import mitt.WBank.di.modules.data.ProvideFirebaseServiceFactory;
import mitt.WBank.di.modules.data.ProvideGsonFactory;
import mitt.WBank.di.modules.data.ProvideMessagingGatewayFactory;
import mitt.WBank.di.factory.DataConverterFactory;
import mitt.WBank.di.factory.DataAdapterFactory;
import mitt.WBank.di.factory2.AppModuleFactory;
import mitt.WBank.di.factory2.CacheRepositoryFactory;
import mitt.WBank.di.factory2.GatewayFactory;
import mitt.WBank.di.factory2.ParserFactory;
import mitt.WBank.di.factory2.ServiceModule;
import mitt.WBank.di.factory2.StorageFeatureFactory;
import mitt.WBank.di.factory2.ViewModelFactory;

public final class BoxPublicMessageComponentImpl implements BoxPublicMessageComponent {
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Deserializer> localRepositoryProvider;

  private Provider<Serializer> remoteRepositoryProvider;

  private Provider<HeaderUpdater> connectionManagerProvider;

  /**
   * Kept as the bare factory, not a DoubleCheck provider, so this class adds no caching to it;
   * only GatewayFactory consumes it.
   */
  private SessionModuleProvideFactory userDataModule;

  private Provider<MessageUpdatePresenter> serviceProvider;

  private Provider<Deserializer> localDataSourceProvider;

  private Provider<Serializer> remoteDataSourceProvider;

  /**
   * Also kept unwrapped; its only consumer is ProvideMessagingGatewayFactory, together with
   * clientModule.
   */
  private SessionModuleSecondaryProvideFactory tokenModule;

  private ProvideFirebaseServiceFactory clientModule;

  private Provider<VerifyPinPresenter> apiProvider;

  private StorageFeatureFactory cacheModule;

  private Provider<PlayServicesChecker> sessionProvider;

  private Provider<RechargeController> presenterProvider;

  private BoxPublicMessageComponentImpl(BoxPublicMessageComponentBuilder builder) {
    initialize(builder);
  }

  public static BoxPublicMessageComponentBuilder builder() {
    return new BoxPublicMessageComponentBuilder();
  }

  /**
   * Assignment order matters: each factory receives the provider objects held in the fields when
   * it is created, so a field read before its assignment would be passed as null.
   * DoubleCheck.provider only wraps, so nothing is constructed here; objects are built on the
   * first get() during injection, and a failing factory shows up then.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BoxPublicMessageComponentBuilder builder) {
    // Builds the provider chain that ends in the presenter handed to the activity.

    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.dataModule));

    // All four codec factories below receive this same memoised Gson provider.
    this.gsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(builder.storageModule));

    // This pair and remoteRepositoryProvider feed SessionModuleProvideFactory; the second
    // Deserializer/Serializer pair below is built from storageModule instead of gsonModule and
    // feeds SessionModuleSecondaryProvideFactory.
    this.localRepositoryProvider = DoubleCheck.provider(ParserFactory.create(builder.gsonModule, this.gsonProvider));

    this.remoteRepositoryProvider =
        DoubleCheck.provider(CacheRepositoryFactory.create(builder.gsonModule, this.gsonProvider));

    // This one HeaderUpdater provider is shared by both session factories.
    this.connectionManagerProvider =
        DoubleCheck.provider(
            ProvideCacheManagerFactory.create(builder.storageModule, this.contextProvider));

    this.userDataModule = SessionModuleProvideFactory.create(builder.networkModule, contextProvider,
        localRepositoryProvider, remoteRepositoryProvider, connectionManagerProvider);

    this.serviceProvider =
        DoubleCheck.provider(GatewayFactory.create(builder.gsonModule, this.userDataModule));

    this.localDataSourceProvider =
        DoubleCheck.provider(
            DataConverterFactory.create(builder.storageModule, this.gsonProvider));

    this.remoteDataSourceProvider =
        DoubleCheck.provider(
            DataAdapterFactory.create(builder.storageModule, this.gsonProvider));

    this.tokenModule =
        SessionModuleSecondaryProvideFactory.create(
            builder.networkModule,
            this.contextProvider,
            this.localDataSourceProvider,
            this.remoteDataSourceProvider,
            this.connectionManagerProvider);

    this.clientModule = ProvideFirebaseServiceFactory.create(builder.storageModule);

    // Combines the secondary session factory and the Firebase service factory into the
    // VerifyPinPresenter provider.
    this.apiProvider =
        DoubleCheck.provider(
            ProvideMessagingGatewayFactory.create(
                builder.storageModule, this.tokenModule, clientModule));

    this.cacheModule =
        StorageFeatureFactory.create(
            builder.gsonModule, this.contextProvider);

    this.sessionProvider =
        DoubleCheck.provider(
            AppModuleFactory.create(
                builder.gsonModule, this.contextProvider));

    // ViewModelFactory joins the gateway, the VerifyPinPresenter, the storage feature, the context
    // and the PlayServicesChecker into the RechargeController; because it is memoised, every
    // activity injected by one component instance receives the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            ViewModelFactory.create(
                builder.gsonModule,
                this.serviceProvider,
                this.apiProvider,
                this.cacheModule,
                this.contextProvider,
                this.sessionProvider));
  }

  @Override
  public void injectMembers(BoxPublicMessageActivity activity) {
    injectBoxPublicMessageActivity(activity);
  }

  private BoxPublicMessageActivity injectBoxPublicMessageActivity(
      BoxPublicMessageActivity boxPublicMessageActivity) {
    BoxPublicMessagePresenterInjector.injectPresenter(boxPublicMessageActivity, presenterProvider.get());
    return boxPublicMessageActivity;
  }

  /**
   * Each setter passes its argument through Preconditions.checkNotNull, so an explicit null throws
   * NullPointerException at once instead of falling through to a default in build.
   */
  public static final class BoxPublicMessageComponentBuilder {
    private DataModule storageModule;

    private ContextModule dataModule;

    private SessionModule networkModule;

    private ServiceModule gsonModule;

    private BoxPublicMessageComponentBuilder() {}

    /**
     * Field names do not follow the setters: dataModule() fills storageModule, contextModule()
     * fills dataModule, sessionModule() fills networkModule and serviceModule() fills gsonModule;
     * initialize reads the field names.
     */
    public BoxPublicMessageComponentBuilder dataModule(DataModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public BoxPublicMessageComponentBuilder contextModule(ContextModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public BoxPublicMessageComponentBuilder sessionModule(SessionModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public BoxPublicMessageComponentBuilder serviceModule(ServiceModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    /**
     * Example: builder().contextModule(c).build() receives a default ServiceModule, then fails the
     * SessionModule check and throws IllegalStateException with
     * "mitt.WBank.injection.providers.SessionModule must be set"; that check runs before the
     * ContextModule check, so it is also the error when both are missing.
     */
    public BoxPublicMessageComponent build() {
      if (gsonModule == null) {
        this.gsonModule = new ServiceModule();
      }
      if (networkModule == null) {
        throw new IllegalStateException(SessionModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (storageModule == null) {
        this.storageModule = new DataModule();
      }
      return new BoxPublicMessageComponentImpl(this);
    }
  }
}
