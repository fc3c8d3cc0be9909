/*
 * Assembles a network-backed graph for MainFinancialElectronicAccountFragment as four parallel
 * chains that share one cached Context, Gson and HeaderUpdater. In each chain a codec pair built
 * over that Gson goes into a client factory from CoreModule. A SecondaryAppModule binding turns
 * that client into a service, and a second binding turns the service into the object the fragment
 * receives. The chains end in ListPresenter, ProviderListPresenter, WalletsController and
 * BranchListPresenter; the services below them are cached but never handed out. Callers must
 * supply the context module and CoreModule before build, then call inject.
 */
package mitt.WBank.di.injection.components.account.financial;

import android.content.Context;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.bills.providers.ProvidersBillService;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.friends.listing.FriendsListService;
import mitt.WBank.ApplicationLayer.network.branches.VouchersPresenter;
import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;
import mitt.WBank.ApplicationLayer.startup.payments.bills.providers.ProviderListPresenter;
import mitt.WBank.ApplicationLayer.wallets.WalletsController;
import mitt.WBank.ApplicationLayer.wallets2.WalletsPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.MainFinancialElectronicAccountFragment;
import mitt.WBank.PresenationLayer.Fragment.MainFinancialElectronicAccountFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.factory.ConverterBindingFactory;
import mitt.WBank.di.factory.GsonCacheFactory;
import mitt.WBank.di.factory.GsonFactory3;
import mitt.WBank.di.factory.GsonIndexFactory;
import mitt.WBank.di.factory.GsonRepositoryFactory;
import mitt.WBank.di.factory.GsonStoreFactory;
import mitt.WBank.di.factory.HandlerBindingFactory;
import mitt.WBank.di.factory.ManagerFactory2;
import mitt.WBank.di.factory.MapperBindingFactory;
import mitt.WBank.di.factory.PresenterBindingFactory;
import mitt.WBank.di.factory.RepositoryAdapterFactory;
import mitt.WBank.di.factory.SecondaryAppModule;
import mitt.WBank.di.factory.SecondaryStoreAFactory;
import mitt.WBank.di.factory.SecondaryStoreBFactory;
import mitt.WBank.di.factory.SecondaryStoreCFactory;
import mitt.WBank.di.factory.SecondaryStoreDFactory;
import mitt.WBank.di.factory.ServiceBindingFactory;
import mitt.WBank.di.factory.UseCaseBindingFactory;
import mitt.WBank.di.factory.ValidatorBindingFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.CoreModule;
import mitt.WBank.injection.providers.PrimaryServiceFactory;
import mitt.WBank.injection.providers.QuaternaryServiceFactory;
import mitt.WBank.injection.providers.SecondaryServiceFactory2;
import mitt.WBank.injection.providers.TertiaryServiceFactory2;

/**
 * Remote graph for MainFinancialElectronicAccountFragment. CoreModule holds the service base URL
 * and builds four clients, one per service of the screen, each with the codec pair of the model
 * that service reads; SecondaryAppModule puts the four presenters over them.
 */
public final class DaggerFinancialElectronicComponent implements FinancialElectronicComponent {
  /**
   * Cached, so all four clients receive the same Context.
   */
  private javax.inject.Provider<Context> contextProvider;

  /**
   * One Gson instance sits under all eight codec providers.
   */
  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<HeaderUpdater> headerUpdaterProvider;

  private javax.inject.Provider<Deserializer> configDeserializerProvider;

  private javax.inject.Provider<Serializer> configSerializerProvider;

  /**
   * Plain factory, not cached by DoubleCheck; the cached FriendsListService binding is its only
   * reader here.
   */
  private PrimaryServiceFactory primaryServiceFactory;

  /**
   * Intermediate service: never injected, it only feeds listPresenterProvider.
   */
  private javax.inject.Provider<FriendsListService> friendsListServiceProvider;

  /**
   * Top of chain one; handed to the fragment and reused across injects.
   */
  private javax.inject.Provider<ListPresenter> listPresenterProvider;

  private javax.inject.Provider<Deserializer> providerDeserializerProvider;

  private javax.inject.Provider<Serializer> providerSerializerProvider;

  /**
   * Like primaryServiceFactory, uncached and read only by the ProvidersBillService binding.
   */
  private SecondaryServiceFactory2 secondaryServiceFactory;

  /**
   * Intermediate service that only feeds providerListPresenterProvider.
   */
  private javax.inject.Provider<ProvidersBillService> providersBillServiceProvider;

  /**
   * Top of chain two; injectMainFinancialElectronicAccountFragment injects it first.
   */
  private javax.inject.Provider<ProviderListPresenter> providerListPresenterProvider;

  private javax.inject.Provider<Deserializer> walletDeserializerProvider;

  private javax.inject.Provider<Serializer> walletSerializerProvider;

  /**
   * Uncached third client factory; read only by the WalletsPresenter binding.
   */
  private TertiaryServiceFactory2 tertiaryServiceFactory;

  /**
   * Intermediate: the fragment gets the WalletsController built from this presenter, not the
   * presenter itself.
   */
  private javax.inject.Provider<WalletsPresenter> walletsPresenterProvider;

  /**
   * Top of chain three; the fragment receives this, not WalletsPresenter.
   */
  private javax.inject.Provider<WalletsController> walletsControllerProvider;

  private javax.inject.Provider<Deserializer> vouchersDeserializerProvider;

  private javax.inject.Provider<Serializer> vouchersSerializerProvider;

  /**
   * Uncached fourth client factory; read only by the VouchersPresenter binding.
   */
  private QuaternaryServiceFactory quaternaryServiceFactory;

  /**
   * Intermediate: only feeds branchListPresenterProvider.
   */
  private javax.inject.Provider<VouchersPresenter> vouchersPresenterProvider;

  /**
   * Top of chain four; built from the cached VouchersPresenter.
   */
  private javax.inject.Provider<BranchListPresenter> branchListPresenterProvider;

  private DaggerFinancialElectronicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each client takes the codec pair assigned just above it, and each
   * presenter the service built over that client. The pairs are not interchangeable: each is
   * bound to the model its service reads.
   */
  private void initialize(final Builder builder) {
    // These three shared providers must be assigned first, because every client factory below
    // reads them and a field not yet assigned would be handed over as null.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory3.create(builder.secondaryAppModule));
    // One HeaderUpdater is shared by all four clients.
    this.headerUpdaterProvider =
        dagger.internal.DoubleCheck.provider(ManagerFactory2.create(builder.secondaryAppModule));
    // Chain one reads with SecondaryStoreA and writes with SecondaryStoreB.
    this.configDeserializerProvider =
        dagger.internal.DoubleCheck.provider(SecondaryStoreAFactory.create(builder.secondaryAppModule, gsonProvider));
    this.configSerializerProvider =
        dagger.internal.DoubleCheck.provider(SecondaryStoreBFactory.create(builder.secondaryAppModule, gsonProvider));
    this.primaryServiceFactory =
        PrimaryServiceFactory.create(
            builder.coreModule,
            contextProvider,
            configDeserializerProvider,
            configSerializerProvider,
            headerUpdaterProvider);
    // Cached, so MapperBindingFactory is asked for a service at most once per component.
    this.friendsListServiceProvider =
        dagger.internal.DoubleCheck.provider(MapperBindingFactory.create(builder.secondaryAppModule, primaryServiceFactory));
    this.listPresenterProvider =
        dagger.internal.DoubleCheck.provider(ValidatorBindingFactory.create(builder.secondaryAppModule, friendsListServiceProvider));
    // In chain two the reader comes from SecondaryStoreD and the writer from SecondaryStoreC, the
    // reverse of the letter order in chain one.
    this.providerDeserializerProvider =
        dagger.internal.DoubleCheck.provider(SecondaryStoreDFactory.create(builder.secondaryAppModule, gsonProvider));
    this.providerSerializerProvider =
        dagger.internal.DoubleCheck.provider(SecondaryStoreCFactory.create(builder.secondaryAppModule, gsonProvider));
    this.secondaryServiceFactory =
        SecondaryServiceFactory2.create(
            builder.coreModule,
            contextProvider,
            providerDeserializerProvider,
            providerSerializerProvider,
            headerUpdaterProvider);
    this.providersBillServiceProvider =
        dagger.internal.DoubleCheck.provider(ConverterBindingFactory.create(builder.secondaryAppModule, secondaryServiceFactory));
    this.providerListPresenterProvider =
        dagger.internal.DoubleCheck.provider(HandlerBindingFactory.create(builder.secondaryAppModule, providersBillServiceProvider));
    // Chain three uses the GsonIndex reader and the GsonRepository writer.
    this.walletDeserializerProvider =
        dagger.internal.DoubleCheck.provider(GsonIndexFactory.create(builder.secondaryAppModule, gsonProvider));
    this.walletSerializerProvider =
        dagger.internal.DoubleCheck.provider(GsonRepositoryFactory.create(builder.secondaryAppModule, gsonProvider));
    this.tertiaryServiceFactory =
        TertiaryServiceFactory2.create(
            builder.coreModule,
            contextProvider,
            walletDeserializerProvider,
            walletSerializerProvider,
            headerUpdaterProvider);
    // Takes the raw client factory, not a cached provider; with DoubleCheck around it,
    // RepositoryAdapterFactory is still asked at most once.
    this.walletsPresenterProvider =
        dagger.internal.DoubleCheck.provider(RepositoryAdapterFactory.create(builder.secondaryAppModule, tertiaryServiceFactory));
    this.walletsControllerProvider =
        dagger.internal.DoubleCheck.provider(ServiceBindingFactory.create(builder.secondaryAppModule, walletsPresenterProvider));
    // Chain four uses the GsonCache reader and the GsonStore writer.
    this.vouchersDeserializerProvider =
        dagger.internal.DoubleCheck.provider(GsonCacheFactory.create(builder.secondaryAppModule, gsonProvider));
    this.vouchersSerializerProvider =
        dagger.internal.DoubleCheck.provider(GsonStoreFactory.create(builder.secondaryAppModule, gsonProvider));
    this.quaternaryServiceFactory =
        QuaternaryServiceFactory.create(
            builder.coreModule,
            contextProvider,
            vouchersDeserializerProvider,
            vouchersSerializerProvider,
            headerUpdaterProvider);
    this.vouchersPresenterProvider =
        dagger.internal.DoubleCheck.provider(UseCaseBindingFactory.create(builder.secondaryAppModule, quaternaryServiceFactory));
    this.branchListPresenterProvider =
        dagger.internal.DoubleCheck.provider(PresenterBindingFactory.create(builder.secondaryAppModule, vouchersPresenterProvider));
  }

  /**
   * Injection order differs from build order: the provider list goes first, then the list, the
   * wallets controller and the branch list. On a fresh component each get() runs its chain's
   * bindings once. A second inject from the same component hands out the very same four objects,
   * so two fragments injected this way share them.
   */
  private MainFinancialElectronicAccountFragment injectMainFinancialElectronicAccountFragment(
      MainFinancialElectronicAccountFragment instance) {
    // The overload is picked by the static type of each presenter.
    MainFinancialElectronicAccountFragmentInjector.inject(instance, providerListPresenterProvider.get());
    MainFinancialElectronicAccountFragmentInjector.inject(instance, listPresenterProvider.get());
    MainFinancialElectronicAccountFragmentInjector.inject(instance, walletsControllerProvider.get());
    MainFinancialElectronicAccountFragmentInjector.inject(instance, branchListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainFinancialElectronicAccountFragment fragment) {
    // Returns nothing; the inner method's return value is dropped.
    injectMainFinancialElectronicAccountFragment(fragment);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private CoreModule coreModule;

    private SecondaryAppModule secondaryAppModule;

    private Builder() {
    }

    /**
     * Null is rejected at once with NullPointerException; skipping the call makes build throw
     * IllegalStateException.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * CoreModule is passed unchanged to all four client factories, so one base URL serves every
     * chain.
     */
    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = dagger.internal.Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * Optional; build supplies a fresh SecondaryAppModule, and that one instance backs every
     * binding, the Gson and all codecs.
     */
    public Builder secondaryAppModule(SecondaryAppModule secondaryAppModule) {
      this.secondaryAppModule = dagger.internal.Preconditions.checkNotNull(secondaryAppModule);
      return this;
    }

    /**
     * Only secondaryAppModule has a default. The context module and CoreModule, which carries
     * the base URL, must be set, or build throws IllegalStateException.
     */
    public FinancialElectronicComponent build() {
      // Checked first, so with both required modules missing the message names ContextModule.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (coreModule == null) {
        throw new IllegalStateException(CoreModule.class.getCanonicalName() + " must be set");
      }
      // The default is created only when no module was set, after both required checks have
      // passed.
      if (secondaryAppModule == null) {
        this.secondaryAppModule = new SecondaryAppModule();
      }
      return new DaggerFinancialElectronicComponent(this);
    }
  }
}
