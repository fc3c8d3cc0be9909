/*
 * Builds the object graph for InternationalVisaServiceSheetDialog and injects three objects into
 * it: a BalancePresenter, a RequestsPresenter and an ActivationPresenter. The builder supplies a
 * RepositoryModule, an AltModule and a ContextModule. initialize first creates the shared Context,
 * Gson and HeaderUpdater providers, then three service factories from the AltModule, each with its
 * own Deserializer and Serializer pair, and each service factory feeds a two-step presenter chain.
 * Every provider except the three service factories is DoubleCheck-wrapped, so one component
 * instance creates each of those objects at most once and reuses it for every dialog it injects.
 */
package mitt.WBank.transfer.visasheet.di;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import mitt.WBank.PresenationLayer.Dialogs.DialogFieldInjector;
import mitt.WBank.PresenationLayer.Dialogs.InternationalVisaServiceSheetDialog;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.ApplicationLayer.e.i.b.pinMethodQuery.PinMethodQueryPresenter;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.requests.RequestsPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.factory.EventAdapterFactory;
import mitt.WBank.di.factory.EventHandlerFactory;
import mitt.WBank.di.factory.GsonFactory4;
import mitt.WBank.di.factory.JsonRepositoryAFactory;
import mitt.WBank.di.factory.JsonRepositoryBFactory;
import mitt.WBank.di.factory.JsonRepositoryCFactory;
import mitt.WBank.di.factory.JsonRepositoryDFactory;
import mitt.WBank.di.factory.JsonRepositoryFFactory;
import mitt.WBank.di.factory.JsonRepositoryGFactory;
import mitt.WBank.di.factory.ManagerFactory3;
import mitt.WBank.di.factory.RepositoryModule;
import mitt.WBank.di.factory.ResultAdapterFactory;
import mitt.WBank.di.factory.ResultGatewayFactory;
import mitt.WBank.di.factory.SessionGatewayFactory;
import mitt.WBank.di.factory.SessionHandlerFactory;
import mitt.WBank.injection.providers.AltModule;
import mitt.WBank.injection.providers.CacheModuleFactory;
import mitt.WBank.injection.providers.PrimaryAltServiceFactory;
import mitt.WBank.injection.providers.SecondaryAltServiceFactory;

public final class DaggerVisaSheetComponent implements VisaSheetInjector {
    /**
     * Shared by all three service factories.
     */
    private Provider<Context> contextProvider;

    /**
     * Shared by all six JSON factories below, so every Deserializer and Serializer in this
     * component is built on one Gson instance.
     */
    private Provider<Gson> gsonProvider;

    /**
     * This Deserializer and Serializer pair serves the first chain only; the other two chains get
     * their own pairs from different factories.
     */
    private Provider<Deserializer> networkClientProvider;

    private Provider<Serializer> apiServiceProvider;

    /**
     * Unlike the JSON pairs, this HeaderUpdater provider is shared by all three service factories.
     */
    private Provider<HeaderUpdater> sessionManagerProvider;

    /**
     * Like sheetRepository and sheetPresenter below, this service factory is not wrapped in
     * DoubleCheck, so nothing at this level is cached by the component; the cached wrappers sit
     * one step downstream.
     */
    private PrimaryAltServiceFactory sheetService;

    /**
     * Fully qualified because the imported BalancePresenter is a different class from another
     * package; this one is the inner step of the first chain.
     */
    private Provider<mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter> sheetInteractorProvider;

    private Provider<BalancePresenter> sheetPresenterProvider;

    private Provider<Deserializer> sheetRepositoryClientProvider;

    private Provider<Serializer> sheetApiProvider;

    private SecondaryAltServiceFactory sheetRepository;

    /**
     * Inner step of the second chain, reached only through sheetDataSourceProvider.
     */
    private Provider<PinMethodQueryPresenter> sheetModelProvider;

    private Provider<RequestsPresenter> sheetDataSourceProvider;

    private Provider<Deserializer> sheetStorageClientProvider;

    private Provider<Serializer> sheetStorageApiProvider;

    private CacheModuleFactory sheetPresenter;

    /**
     * Inner step of the third chain, reached only through sheetNavigatorProvider.
     */
    private Provider<CodeSender> sheetControllerProvider;

    private Provider<ActivationPresenter> sheetNavigatorProvider;

    private DaggerVisaSheetComponent(DaggerVisaSheetComponentBuilder builder) {

        initialize(builder);
    }

    public static DaggerVisaSheetComponentBuilder builder() {
        return new DaggerVisaSheetComponentBuilder();
    }

    /**
     * There are three parallel chains, and each starts from a service factory assigned just before
     * it. PrimaryAltServiceFactory leads to BalanceFetchPresenter and then BalancePresenter.
     * SecondaryAltServiceFactory leads to PinMethodQueryPresenter and then RequestsPresenter.
     * CacheModuleFactory leads to ActivationDataPresenter and then RegisterInputGateway. Every factory reads
     * fields assigned above it, so moving a block earlier would hand it null providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DaggerVisaSheetComponentBuilder builder) {

        // builder.appModule and builder.visaSheetModule are non-null here, because build throws
        // before construction if either is missing.
        this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appModule));

        this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory4.create(builder.sheetDialogModule));

        this.networkClientProvider =
                dagger.internal.DoubleCheck.provider(
                        JsonRepositoryDFactory.create(
                                builder.sheetDialogModule, gsonProvider));

        this.apiServiceProvider =
                dagger.internal.DoubleCheck.provider(
                        JsonRepositoryCFactory.create(
                                builder.sheetDialogModule, gsonProvider));

        // Built from the RepositoryModule alone, with no dependency on Gson or Context.
        this.sessionManagerProvider =
                dagger.internal.DoubleCheck.provider(ManagerFactory3.create(builder.sheetDialogModule));

        // First chain: this service factory feeds ResultGatewayFactory, and ResultAdapterFactory
        // turns that result into the injected BalancePresenter.
        this.sheetService =
                PrimaryAltServiceFactory.create(
                        builder.visaSheetModule,
                        contextProvider,
                        networkClientProvider,
                        apiServiceProvider,
                        sessionManagerProvider);

        this.sheetInteractorProvider =
                dagger.internal.DoubleCheck.provider(
                        ResultGatewayFactory.create(
                                builder.sheetDialogModule, sheetService));

        this.sheetPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ResultAdapterFactory.create(
                                builder.sheetDialogModule, sheetInteractorProvider));

        // The second chain's pair comes from JsonRepositoryBFactory and JsonRepositoryAFactory,
        // which are distinct from the D and C factories above but read the same gsonProvider.
        this.sheetRepositoryClientProvider =
                dagger.internal.DoubleCheck.provider(
                        JsonRepositoryBFactory.create(
                                builder.sheetDialogModule, gsonProvider));

        this.sheetApiProvider =
                dagger.internal.DoubleCheck.provider(
                        JsonRepositoryAFactory.create(
                                builder.sheetDialogModule, gsonProvider));

        // Second chain: this factory feeds EventHandlerFactory for a PinMethodQueryPresenter,
        // which EventAdapterFactory turns into the injected RequestsPresenter.
        this.sheetRepository =
                SecondaryAltServiceFactory.create(
                        builder.visaSheetModule,
                        contextProvider,
                        sheetRepositoryClientProvider,
                        sheetApiProvider,
                        sessionManagerProvider);

        this.sheetModelProvider =
                dagger.internal.DoubleCheck.provider(
                        EventHandlerFactory.create(
                                builder.sheetDialogModule, sheetRepository));

        this.sheetDataSourceProvider =
                dagger.internal.DoubleCheck.provider(
                        EventAdapterFactory.create(
                                builder.sheetDialogModule, sheetModelProvider));

        // Third pair, from JsonRepositoryGFactory and JsonRepositoryFFactory.
        this.sheetStorageClientProvider =
                dagger.internal.DoubleCheck.provider(
                        JsonRepositoryGFactory.create(
                                builder.sheetDialogModule, gsonProvider));

        this.sheetStorageApiProvider =
                dagger.internal.DoubleCheck.provider(
                        JsonRepositoryFFactory.create(
                                builder.sheetDialogModule, gsonProvider));

        // Third chain: this CacheModuleFactory feeds SessionGatewayFactory for a CodeSender, which
        // SessionHandlerFactory turns into the injected ActivationPresenter.
        this.sheetPresenter =
                CacheModuleFactory.create(
                        builder.visaSheetModule,
                        contextProvider,
                        sheetStorageClientProvider,
                        sheetStorageApiProvider,
                        sessionManagerProvider);

        this.sheetControllerProvider =
                dagger.internal.DoubleCheck.provider(
                        SessionGatewayFactory.create(
                                builder.sheetDialogModule, sheetPresenter));

        this.sheetNavigatorProvider =
                dagger.internal.DoubleCheck.provider(
                        SessionHandlerFactory.create(
                                builder.sheetDialogModule, sheetControllerProvider));
    }

    private InternationalVisaServiceSheetDialog injectDialog(InternationalVisaServiceSheetDialog instance) {
        // The first get() on each outer provider builds its chain and caches the result, so later
        // dialogs injected by this component receive the same three objects. The inject overloads
        // are chosen by argument type.
        DialogFieldInjector.inject(instance, this.sheetPresenterProvider.get());
        DialogFieldInjector.inject(instance, this.sheetDataSourceProvider.get());
        DialogFieldInjector.inject(instance, this.sheetNavigatorProvider.get());
        return instance;
    }

    @Override
    public void injectMembers(InternationalVisaServiceSheetDialog sheet) {
        injectDialog(sheet);
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull and replaces any earlier value.
     * The component reads these fields only in its constructor.
     */
    public static final class DaggerVisaSheetComponentBuilder {
        private RepositoryModule sheetDialogModule;

        private AltModule visaSheetModule;

        private ContextModule appModule;

        private DaggerVisaSheetComponentBuilder() {
        }

        public DaggerVisaSheetComponentBuilder altModule(AltModule visaSheetModule) {
            this.visaSheetModule = dagger.internal.Preconditions.checkNotNull(visaSheetModule);
            return this;
        }

        public DaggerVisaSheetComponentBuilder contextModule(ContextModule appModule) {
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }

        public DaggerVisaSheetComponentBuilder repositoryModule(
                RepositoryModule sheetDialogModule) {
            this.sheetDialogModule = dagger.internal.Preconditions.checkNotNull(sheetDialogModule);
            return this;
        }

        public VisaSheetInjector build() {
            // RepositoryModule defaults to a new instance, but AltModule and ContextModule must be
            // set. If either is missing, build throws IllegalStateException with that module's
            // canonical class name; for example, a builder given only contextModule fails on the
            // AltModule check.
            if (sheetDialogModule == null) {
                this.sheetDialogModule = new RepositoryModule();
            }
            if (visaSheetModule == null) {
                throw new IllegalStateException(AltModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerVisaSheetComponent(this);
        }
    }
}
