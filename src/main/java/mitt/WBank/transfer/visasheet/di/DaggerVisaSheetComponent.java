package mitt.WBank.transfer.visasheet.di;

import android.content.Context;

import com.google.gson.f_2;

import javax.a.a_2;

import mitt.WBank.PresenationLayer.Dialogs.DialogFieldInjector;
import mitt.WBank.PresenationLayer.Dialogs.InternationalVisaServiceSheetDialog;
import mitt.WBank.ApplicationLayer.data.account.balance.BalanceDataSource;
import mitt.WBank.ApplicationLayer.data.visa.transfer.pin.PinMethodQueryPresenter;
import mitt.WBank.ApplicationLayer.data.visa.verification.CodeSender;
import mitt.WBank.ApplicationLayer.domain.account.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.domain.visa.activation.ActivationPresenter;
import mitt.WBank.ApplicationLayer.domain.visa.requests.pin.RequestsPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.di.module.context.ContextFactory;
import mitt.WBank.di.module.context.ContextModule;
import mitt.WBank.di.module.factory.EventAdapterFactory;
import mitt.WBank.di.module.factory.EventHandlerFactory;
import mitt.WBank.di.module.factory.GsonFactory4;
import mitt.WBank.di.module.factory.JsonRepositoryAFactory;
import mitt.WBank.di.module.factory.JsonRepositoryBFactory;
import mitt.WBank.di.module.factory.JsonRepositoryCFactory;
import mitt.WBank.di.module.factory.JsonRepositoryDFactory;
import mitt.WBank.di.module.factory.JsonRepositoryFFactory;
import mitt.WBank.di.module.factory.JsonRepositoryGFactory;
import mitt.WBank.di.module.factory.ManagerFactory3;
import mitt.WBank.di.module.factory.RepositoryModule;
import mitt.WBank.di.module.factory.ResultAdapterFactory;
import mitt.WBank.di.module.factory.ResultGatewayFactory;
import mitt.WBank.di.module.factory.SessionGatewayFactory;
import mitt.WBank.di.module.factory.SessionHandlerFactory;
import mitt.WBank.di.module.context.providers.AltModule;
import mitt.WBank.di.module.context.providers.CacheModuleFactory;
import mitt.WBank.di.module.context.providers.PrimaryAltServiceFactory;
import mitt.WBank.di.module.context.providers.SecondaryAltServiceFactory;

/**
 * Builds the graph for InternationalVisaServiceSheetDialog once, when the component is
 * constructed. The dialog receives a BalancePresenter, a RequestsPresenter and an
 * ActivationPresenter. The only way to get an instance is builder().build().
 */
public final class DaggerVisaSheetComponent implements VisaSheetInjector {
    private a_2<Context> contextProvider;

    private a_2<f_2> gsonProvider;

    private a_2<Deserializer> networkClientProvider;

    private a_2<Serializer> apiServiceProvider;

    private a_2<HeaderUpdater> sessionManagerProvider;

    private PrimaryAltServiceFactory sheetService;

    private a_2<BalanceDataSource> sheetInteractorProvider;

    private a_2<BalancePresenter> sheetPresenterProvider;

    private a_2<Deserializer> sheetRepositoryClientProvider;

    private a_2<Serializer> sheetApiProvider;

    private SecondaryAltServiceFactory sheetRepository;

    private a_2<PinMethodQueryPresenter> sheetModelProvider;

    private a_2<RequestsPresenter> sheetDataSourceProvider;

    private a_2<Deserializer> sheetStorageClientProvider;

    private a_2<Serializer> sheetStorageApiProvider;

    private CacheModuleFactory sheetPresenter;

    private a_2<CodeSender> sheetControllerProvider;

    private a_2<ActivationPresenter> sheetNavigatorProvider;

    private DaggerVisaSheetComponent(DaggerVisaSheetComponentBuilder builder) {

        initialize(builder);
    }

    public static DaggerVisaSheetComponentBuilder builder() {
        return new DaggerVisaSheetComponentBuilder();
    }

    /**
     * There are three parallel chains, and each starts from a service factory assigned just before
     * it. PrimaryAltServiceFactory leads to BalanceDataSource and then BalancePresenter.
     * SecondaryAltServiceFactory leads to PinMethodQueryPresenter and then RequestsPresenter.
     * CacheModuleFactory leads to CodeSender and then ActivationPresenter. Every factory reads
     * fields assigned above it, so moving a block earlier would hand it null providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DaggerVisaSheetComponentBuilder builder) {

        this.contextProvider = c.a.a_2.a(ContextFactory.create(builder.appModule));

        this.gsonProvider = c.a.a_2.a(GsonFactory4.create(builder.sheetDialogModule));

        this.networkClientProvider =
                c.a.a_2.a(
                        JsonRepositoryDFactory.create(
                                builder.sheetDialogModule, gsonProvider));

        this.apiServiceProvider =
                c.a.a_2.a(
                        JsonRepositoryCFactory.create(
                                builder.sheetDialogModule, gsonProvider));

        // This one HeaderUpdater provider, together with the Context provider, is passed to all
        // three service factories.
        this.sessionManagerProvider =
                c.a.a_2.a(ManagerFactory3.create(builder.sheetDialogModule));

        this.sheetService =
                PrimaryAltServiceFactory.create(
                        builder.visaSheetModule,
                        contextProvider,
                        networkClientProvider,
                        apiServiceProvider,
                        sessionManagerProvider);

        this.sheetInteractorProvider =
                c.a.a_2.a(
                        ResultGatewayFactory.create(
                                builder.sheetDialogModule, sheetService));

        this.sheetPresenterProvider =
                c.a.a_2.a(
                        ResultAdapterFactory.create(
                                builder.sheetDialogModule, sheetInteractorProvider));

        // Each service factory gets its own Deserializer and Serializer pair, all built over the
        // one Gson provider. The first factory uses D and C, the second uses B and A, and the
        // third uses G and F.
        this.sheetRepositoryClientProvider =
                c.a.a_2.a(
                        JsonRepositoryBFactory.create(
                                builder.sheetDialogModule, gsonProvider));

        this.sheetApiProvider =
                c.a.a_2.a(
                        JsonRepositoryAFactory.create(
                                builder.sheetDialogModule, gsonProvider));

        this.sheetRepository =
                SecondaryAltServiceFactory.create(
                        builder.visaSheetModule,
                        contextProvider,
                        sheetRepositoryClientProvider,
                        sheetApiProvider,
                        sessionManagerProvider);

        this.sheetModelProvider =
                c.a.a_2.a(
                        EventHandlerFactory.create(
                                builder.sheetDialogModule, sheetRepository));

        this.sheetDataSourceProvider =
                c.a.a_2.a(
                        EventAdapterFactory.create(
                                builder.sheetDialogModule, sheetModelProvider));

        this.sheetStorageClientProvider =
                c.a.a_2.a(
                        JsonRepositoryGFactory.create(
                                builder.sheetDialogModule, gsonProvider));

        this.sheetStorageApiProvider =
                c.a.a_2.a(
                        JsonRepositoryFFactory.create(
                                builder.sheetDialogModule, gsonProvider));

        this.sheetPresenter =
                CacheModuleFactory.create(
                        builder.visaSheetModule,
                        contextProvider,
                        sheetStorageClientProvider,
                        sheetStorageApiProvider,
                        sessionManagerProvider);

        this.sheetControllerProvider =
                c.a.a_2.a(
                        SessionGatewayFactory.create(
                                builder.sheetDialogModule, sheetPresenter));

        this.sheetNavigatorProvider =
                c.a.a_2.a(
                        SessionHandlerFactory.create(
                                builder.sheetDialogModule, sheetControllerProvider));
    }

    /**
     * Calls overloads of DialogFieldInjector.inject, picked by argument type, and takes each of
     * the three values from the last provider of its chain.
     */
    private InternationalVisaServiceSheetDialog injectDialog(InternationalVisaServiceSheetDialog instance) {
        DialogFieldInjector.inject(instance, this.sheetPresenterProvider.a());
        DialogFieldInjector.inject(instance, this.sheetDataSourceProvider.a());
        DialogFieldInjector.inject(instance, this.sheetNavigatorProvider.a());
        return instance;
    }

    @Override
    public void injectMembers(InternationalVisaServiceSheetDialog sheet) {
        injectDialog(sheet);
    }

    public static final class DaggerVisaSheetComponentBuilder {
        private RepositoryModule sheetDialogModule;

        private AltModule visaSheetModule;

        private ContextModule appModule;

        private DaggerVisaSheetComponentBuilder() {
        }

        public DaggerVisaSheetComponentBuilder setVisaSheetModule(AltModule visaSheetModule) {
            this.visaSheetModule = c.a.d_2.a(visaSheetModule);
            return this;
        }

        public DaggerVisaSheetComponentBuilder setAppModule(ContextModule appModule) {
            this.appModule = c.a.d_2.a(appModule);
            return this;
        }

        public DaggerVisaSheetComponentBuilder setSheetDialogModule(
                RepositoryModule sheetDialogModule) {
            this.sheetDialogModule = c.a.d_2.a(sheetDialogModule);
            return this;
        }

        /**
         * If RepositoryModule was not set, a new instance is used. AltModule and ContextModule
         * have no default, and if either is missing this throws IllegalStateException naming that
         * class.
         */
        public VisaSheetInjector build() {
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
