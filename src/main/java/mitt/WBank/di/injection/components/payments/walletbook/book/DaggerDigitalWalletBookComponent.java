/*
 * Builds the remote graph for DigitalWalletBookFragment out of three chains that share one
 * Context, one Gson and one HeaderUpdater. Each chain pairs a codec pair with a session client;
 * the first two feed three services into applicationServiceFactory2, and the third feeds the
 * friends list service into commandHandlerFactory. inject takes one value from each of those two
 * unwrapped factories and passes both to the fragment injector, the application service first.
 * Creation order in initialize follows this data flow, since each create call captures the
 * provider fields as they stand at that moment.
 */
package mitt.WBank.di.injection.components.payments.walletbook.book;

import android.content.Context;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.friends.listing.FriendsListService;
import mitt.WBank.ApplicationLayer.friends.removal.FriendRemoveService;
import mitt.WBank.ApplicationLayer.request.dw.DwTransactionController;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.DigitalWalletBookFragment;
import mitt.WBank.PresenationLayer.Fragment.DigitalWalletBookFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.factories.AccountReaderFactory;
import mitt.WBank.di.factories.AccountWriterFactory;
import mitt.WBank.di.factories.ApplicationServiceFactory2;
import mitt.WBank.di.factories.CacheFactory;
import mitt.WBank.di.factories.ClientFactory;
import mitt.WBank.di.factories.CommandHandlerFactory;
import mitt.WBank.di.factories.CommandHandlerProvider;
import mitt.WBank.di.factories.GsonModuleFactory;
import mitt.WBank.di.factories.InfrastructureModule2;
import mitt.WBank.di.factories.ManagerFactory2;
import mitt.WBank.di.factories.ReaderFactory;
import mitt.WBank.di.factories.ServiceModule2;
import mitt.WBank.di.factories.StoreFactory;
import mitt.WBank.di.factories.TransactionServiceFactory;
import mitt.WBank.di.factories.ValidatorFactory;
import mitt.WBank.di.factories.WriterFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.SessionModule2;
import mitt.WBank.injection.providers.SessionModuleFirstFactory;
import mitt.WBank.injection.providers.SessionModuleSecondFactory;
import mitt.WBank.injection.providers.SessionModuleThirdFactory;

/**
 * Remote graph for DigitalWalletBookFragment. SessionModule2 holds the service base URL and builds
 * three clients; ServiceModule2 puts the registration controller over the first two and
 * InfrastructureModule2 the account list over the third.
 */
public final class DaggerDigitalWalletBookComponent implements DigitalWalletBookComponent {
  /**
   * Memoized and shared by all three clients.
   */
  private javax.inject.Provider<Context> contextProvider;

  /**
   * Built from serviceModule2, yet the third codec pair, which belongs to infrastructureModule2,
   * also uses it, so all six codecs share this one instance.
   */
  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<HeaderUpdater> headerUpdaterProvider;

  /**
   * First codec pair, passed only to sessionModuleFirstFactory.
   */
  private javax.inject.Provider<Deserializer> accountDeserializerProvider;

  private javax.inject.Provider<Serializer> accountSerializerProvider;

  /**
   * Not wrapped; the transaction controller and the remove service both receive this same factory.
   */
  private SessionModuleFirstFactory sessionModuleFirstFactory;

  /**
   * Memoized, so one controller per component instance, whatever the first client factory returns
   * on later calls.
   */
  private javax.inject.Provider<DwTransactionController> dwTransactionControllerProvider;

  private javax.inject.Provider<FriendRemoveService> friendRemoveServiceProvider;

  /**
   * Second codec pair, passed only to sessionModuleSecondFactory.
   */
  private javax.inject.Provider<Deserializer> paymentDeserializerProvider;

  private javax.inject.Provider<Serializer> paymentSerializerProvider;

  /**
   * Its only consumer is the resend code presenter.
   */
  private SessionModuleSecondFactory sessionModuleSecondFactory;

  private javax.inject.Provider<ResendCodePresenter> resendCodePresenterProvider;

  /**
   * Not wrapped, so every inject calls get() again, while the three providers it holds keep their
   * memoized instances.
   */
  private ApplicationServiceFactory2 applicationServiceFactory2;

  /**
   * Third codec pair, created from infrastructureModule2 but still on the shared Gson.
   */
  private javax.inject.Provider<Deserializer> configDeserializerProvider;

  private javax.inject.Provider<Serializer> configSerializerProvider;

  private SessionModuleThirdFactory sessionModuleThirdFactory;

  /**
   * Memoized; it is the only input to commandHandlerFactory.
   */
  private javax.inject.Provider<FriendsListService> friendsListServiceProvider;

  /**
   * Not wrapped, so each inject calls it again.
   */
  private CommandHandlerFactory commandHandlerFactory;

  private DaggerDigitalWalletBookComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each client takes the codec pair assigned just above it, and the
   * controller takes the three services, so all of them come first.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck wrappers are lazy, so no instance is built in initialize; each one appears on
    // the first get() along its chain.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonModuleFactory.create(builder.serviceModule2));
    // One HeaderUpdater is shared by all three clients.
    this.headerUpdaterProvider =
        dagger.internal.DoubleCheck.provider(ManagerFactory2.create(builder.serviceModule2));
    // The account pair must be assigned before sessionModuleFirstFactory.create, which receives
    // these field values now; assigning them later would hand it nulls.
    this.accountDeserializerProvider =
        dagger.internal.DoubleCheck.provider(WriterFactory.create(builder.serviceModule2, gsonProvider));
    this.accountSerializerProvider =
        dagger.internal.DoubleCheck.provider(ReaderFactory.create(builder.serviceModule2, gsonProvider));
    this.sessionModuleFirstFactory =
        SessionModuleFirstFactory.create(
            builder.sessionModule2,
            contextProvider,
            accountDeserializerProvider,
            accountSerializerProvider,
            headerUpdaterProvider);
    // Controller and remove service both read the first client; each DoubleCheck builds its own
    // instance once per component.
    this.dwTransactionControllerProvider =
        dagger.internal.DoubleCheck.provider(ClientFactory.create(builder.serviceModule2, sessionModuleFirstFactory));
    this.friendRemoveServiceProvider =
        dagger.internal.DoubleCheck.provider(ValidatorFactory.create(builder.serviceModule2, sessionModuleFirstFactory));
    // The second pair is assigned here, just before the second client that needs it.
    this.paymentDeserializerProvider =
        dagger.internal.DoubleCheck.provider(CacheFactory.create(builder.serviceModule2, gsonProvider));
    this.paymentSerializerProvider =
        dagger.internal.DoubleCheck.provider(StoreFactory.create(builder.serviceModule2, gsonProvider));
    this.sessionModuleSecondFactory =
        SessionModuleSecondFactory.create(
            builder.sessionModule2,
            contextProvider,
            paymentDeserializerProvider,
            paymentSerializerProvider,
            headerUpdaterProvider);
    this.resendCodePresenterProvider =
        dagger.internal.DoubleCheck.provider(TransactionServiceFactory.create(builder.serviceModule2, sessionModuleSecondFactory));
    // Nothing is created here: the three arguments are lazy DoubleCheck providers.
    this.applicationServiceFactory2 =
        ApplicationServiceFactory2.create(
            builder.serviceModule2,
            dwTransactionControllerProvider,
            friendRemoveServiceProvider,
            resendCodePresenterProvider);
    // From here the chain uses infrastructureModule2, which build() creates fresh every time.
    this.configDeserializerProvider =
        dagger.internal.DoubleCheck.provider(AccountReaderFactory.create(builder.infrastructureModule2, gsonProvider));
    this.configSerializerProvider =
        dagger.internal.DoubleCheck.provider(AccountWriterFactory.create(builder.infrastructureModule2, gsonProvider));
    this.sessionModuleThirdFactory =
        SessionModuleThirdFactory.create(
            builder.sessionModule2,
            contextProvider,
            configDeserializerProvider,
            configSerializerProvider,
            headerUpdaterProvider);
    // Waits until sessionModuleThirdFactory exists, since create receives its current value.
    this.friendsListServiceProvider =
        dagger.internal.DoubleCheck.provider(CommandHandlerProvider.create(builder.infrastructureModule2, sessionModuleThirdFactory));
    // Last, because it takes the friends list provider assigned just above.
    this.commandHandlerFactory = CommandHandlerFactory.create(builder.infrastructureModule2, friendsListServiceProvider);
  }

  private DigitalWalletBookFragment injectDigitalWalletBookFragment(DigitalWalletBookFragment instance) {
    // The overload is picked by the static type of each value: the controller goes to
    // transferService, the account list to walletListService.
    DigitalWalletBookFragmentInjector.inject(instance, applicationServiceFactory2.get());
    // Runs second, so the fragment receives the command handler's value after the application
    // service's.
    DigitalWalletBookFragmentInjector.inject(instance, commandHandlerFactory.get());
    return instance;
  }

  @Override
  public void inject(DigitalWalletBookFragment fragment) {
    // Fragments injected through the same component share every memoized service in it.
    injectDigitalWalletBookFragment(fragment);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private SessionModule2 sessionModule2;

    private ServiceModule2 serviceModule2;

    /**
     * There is no setter for this field, so build() always creates a fresh InfrastructureModule2.
     */
    private InfrastructureModule2 infrastructureModule2;

    private Builder() {
    }

    public Builder contextModule(ContextModule contextModule) {
      // Throws NullPointerException right away on null, rather than waiting for build().
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder sessionModule2(SessionModule2 sessionModule2) {
      this.sessionModule2 = dagger.internal.Preconditions.checkNotNull(sessionModule2);
      return this;
    }

    public Builder serviceModule2(ServiceModule2 serviceModule2) {
      this.serviceModule2 = dagger.internal.Preconditions.checkNotNull(serviceModule2);
      return this;
    }

    /**
     * The context module and SessionModule2, which carries the base URL, must be set, or build
     * throws IllegalStateException. The other two modules default to new instances.
     */
    public DigitalWalletBookComponent build() {
      // Checked before sessionModule2, so a builder with neither set reports ContextModule.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (sessionModule2 == null) {
        throw new IllegalStateException(SessionModule2.class.getCanonicalName() + " must be set");
      }
      // Every factory above that takes builder.serviceModule2 receives this same default instance.
      if (serviceModule2 == null) {
        this.serviceModule2 = new ServiceModule2();
      }
      if (infrastructureModule2 == null) {
        this.infrastructureModule2 = new InfrastructureModule2();
      }
      return new DaggerDigitalWalletBookComponent(this);
    }
  }
}
