/*
 * Builds the dependency graph behind a MessagesPresenterContract and injects it into a
 * PublicMessageFragment. A Context and a Gson feed two Deserializer/Serializer pairs and a
 * HeaderUpdater. These flow through two messaging service factories into a PublicMessagesPresenter
 * and a VerifyPinPresenter. Those two, with a storage factory and a PlayServicesChecker, feed
 * CartServiceFactory, whose cached result is the presenter handed to the fragment. The graph is
 * wired in initialize and only built on the first injection.
 */
package mitt.WBank.a.a.b.f.publicmessage;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.messages.MessagesPresenterContract;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.inbox.publicmessages.PublicMessagesPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.PublicMessageFragment;
import mitt.WBank.PresenationLayer.Fragment.PublicMessageFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.modules.context.providers.MessagingServiceModule;
import mitt.WBank.di.modules.context.providers.MessagingServiceModuleAltFactory;
import mitt.WBank.di.modules.context.providers.MessagingServiceModuleFactory;
import mitt.WBank.di.modules.data.DataModule;
import mitt.WBank.di.modules.data.ProvideCacheManagerFactory;
import mitt.WBank.di.modules.data.ProvideFirebaseServiceFactory;
import mitt.WBank.di.modules.data.ProvideGsonFactory;
import mitt.WBank.di.modules.data.ProvideMessagingGatewayFactory;
import mitt.WBank.di.factory.DataConverterFactory;
import mitt.WBank.di.factory.DataAdapterFactory;
import mitt.WBank.di.factory2.AccountRepositoryFactory2;
import mitt.WBank.di.factory2.HelperFactory;
import mitt.WBank.di.factory2.JsonReaderFactory;
import mitt.WBank.di.factory2.JsonWriterFactory;
import mitt.WBank.di.factory2.CartServiceFactory;
import mitt.WBank.di.factory2.ServiceModule4;
import mitt.WBank.di.factory2.StorageServiceFactory;

public final class DaggerPublicMessageComponent implements PublicMessageMembersInjector {
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Deserializer> apiServiceProvider;

  private Provider<Serializer> repositoryProvider;

  private Provider<PublicMessagesPresenter> messagePresenterProvider;

  private Provider<HeaderUpdater> networkClientProvider;

  /**
   * Unwrapped factory built from MessagingServiceModule with the ServiceModule4 Deserializer and
   * Serializer. Its only consumer is messagePresenterProvider.
   */
  private MessagingServiceModuleFactory messagingServiceFactory;

  private Provider<Deserializer> localRepositoryProvider;

  private Provider<Serializer> remoteRepositoryProvider;

  /**
   * Uses the same MessagingServiceModule but the DataModule Deserializer and Serializer; only the
   * dispatcher uses it.
   */
  private MessagingServiceModuleAltFactory useCaseModule;

  private ProvideFirebaseServiceFactory schedulerModule;

  private Provider<VerifyPinPresenter> dispatcherProvider;

  /**
   * The one uncached input of CartServiceFactory, built from ServiceModule4 and the Context.
   */
  private StorageServiceFactory storageServiceFactory;

  private Provider<PlayServicesChecker> viewModelProvider;

  private Provider<MessagesPresenterContract> presenterComponentProvider;

  private DaggerPublicMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line uses only fields assigned above it; reordering would hand a still-null provider to a
   * create call. DoubleCheck.provider only wraps, so nothing is constructed until injection.
   */
  private void initialize(final Builder builder) {

    // The cached Context is shared by the cache manager, both messaging factories, the storage
    // factory, the helper and the cart service.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.networkModule));

    this.gsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(builder.schedulerModule));

    // This reader/writer pair from ServiceModule4 goes to messagingServiceFactory, while the
    // DataModule pair below goes to useCaseModule. All four share one Gson.
    this.apiServiceProvider =
        DoubleCheck.provider(
            JsonReaderFactory.create(builder.userModule, gsonProvider));

    this.repositoryProvider =
        DoubleCheck.provider(
            JsonWriterFactory.create(builder.userModule, gsonProvider));

    this.networkClientProvider =
        DoubleCheck.provider(
            ProvideCacheManagerFactory.create(
                builder.schedulerModule, contextProvider));

    this.messagingServiceFactory =
        MessagingServiceModuleFactory.create(
            builder.messageModule,
            contextProvider,
            apiServiceProvider,
            repositoryProvider,
            networkClientProvider);

    this.messagePresenterProvider =
        DoubleCheck.provider(
            AccountRepositoryFactory2.create(
                builder.userModule, messagingServiceFactory));

    this.localRepositoryProvider =
        DoubleCheck.provider(
            DataConverterFactory.create(
                builder.schedulerModule, gsonProvider));

    this.remoteRepositoryProvider =
        DoubleCheck.provider(
            DataAdapterFactory.create(
                builder.schedulerModule, gsonProvider));

    this.useCaseModule =
        MessagingServiceModuleAltFactory.create(
            builder.messageModule,
            contextProvider,
            localRepositoryProvider,
            remoteRepositoryProvider,
            networkClientProvider);
    // Built from the same DataModule that the next line also passes directly to the gateway
    // factory.
    this.schedulerModule =
        ProvideFirebaseServiceFactory.create(builder.schedulerModule);
    this.dispatcherProvider =
        DoubleCheck.provider(
            ProvideMessagingGatewayFactory.create(
                builder.schedulerModule, useCaseModule, schedulerModule));
    this.storageServiceFactory =
        StorageServiceFactory.create(builder.userModule, contextProvider);

    this.viewModelProvider =
        DoubleCheck.provider(
            HelperFactory.create(
                builder.userModule, contextProvider));
    // Takes six inputs, and only storageServiceFactory is uncached. The result itself is cached,
    // so one MessagesPresenterContract exists per component instance.
    this.presenterComponentProvider =
        DoubleCheck.provider(
            CartServiceFactory.create(
                builder.userModule,
                messagePresenterProvider,
                dispatcherProvider,
                contextProvider,
                storageServiceFactory,
                viewModelProvider));
  }

  private PublicMessageFragment injectPublicMessageFragment(PublicMessageFragment instance) {
    // The first call builds the whole chain; later fragments injected by this component get the
    // same presenter.
    PublicMessageFragmentInjector.injectMessagesPresenter(
        instance, presenterComponentProvider.get());
    return instance;
  }

  @Override
  public void injectMembers(PublicMessageFragment mReferrer) {
    injectPublicMessageFragment(mReferrer);
  }

  public static final class Builder {
    private ServiceModule4 userModule;

    private MessagingServiceModule messageModule;

    private ContextModule networkModule;

    private DataModule schedulerModule;

    private Builder() {}

    /**
     * ServiceModule4 and DataModule get new instances when unset, while MessagingServiceModule and
     * ContextModule must be supplied. With neither set, the exception names
     * MessagingServiceModule, because it is checked first.
     */
    public PublicMessageMembersInjector build() {
      if (userModule == null) {
        this.userModule = new ServiceModule4();
      }
      if (messageModule == null) {
        throw new IllegalStateException(MessagingServiceModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (schedulerModule == null) {
        this.schedulerModule = new DataModule();
      }
      return new DaggerPublicMessageComponent(this);
    }

    /**
     * Each setter rejects null through checkNotNull (NullPointerException) and may be called
     * again; the last module wins.
     */
    public Builder contextModule(ContextModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder dataModule(DataModule schedulerModule) {
      this.schedulerModule = Preconditions.checkNotNull(schedulerModule);
      return this;
    }

    /**
     * Required: both messaging factories are built from this module.
     */
    public Builder publicMessageApiModule(MessagingServiceModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder publicMessageServiceModule(ServiceModule4 userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }
  }
}
