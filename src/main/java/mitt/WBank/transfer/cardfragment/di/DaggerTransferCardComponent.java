package mitt.WBank.transfer.cardfragment.di;

import android.content.Context;

import com.google.gson.f_2;

import javax.a.a_2;

import mitt.WBank.ApplicationLayer.domain.visa.activation.ActivationPresenter;
import mitt.WBank.ApplicationLayer.domain.visa.requests.card.CardPaymentController;
import mitt.WBank.ApplicationLayer.data.visa.transfer.card.VisaTransferPresenter;
import mitt.WBank.ApplicationLayer.data.visa.verification.CodeSender;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.TransferFromInternationalVisaCardFragment;
import mitt.WBank.PresenationLayer.Fragment.TransferFromInternationalVisaCardFragmentInjector;
import mitt.WBank.di.module.context.ContextFactory;
import mitt.WBank.di.module.context.ContextModule;
import mitt.WBank.di.module.factory.BundleGsonFactory;
import mitt.WBank.di.module.factory.BundleJsonConverterFactory;
import mitt.WBank.di.module.factory.BundleJsonReaderFactory;
import mitt.WBank.di.module.factory.ChannelSourceFactory;
import mitt.WBank.di.module.factory.DomainModule;
import mitt.WBank.di.module.factory.ProcessorPortFactory;
import mitt.WBank.di.module.factory.ProcessorSourceFactory;
import mitt.WBank.di.module.factory.SessionManagerBundleFactory;
import mitt.WBank.di.module.factory.ViewModelFactory;
import mitt.WBank.di.module.context.providers.LegacyServiceModule;
import mitt.WBank.di.module.context.providers.LegacyServiceModuleFactory;

/**
 * Builds the dependency graph for TransferFromInternationalVisaCardFragment once, when the
 * component is constructed. Every injectMembers call then reuses the same provider fields. The
 * constructor is private, so the only way to get an instance is builder().build().
 */
public final class DaggerTransferCardComponent implements TransferCardInjector {
    private a_2<Context> contextProvider;

    private a_2<f_2> gsonProvider;

    private a_2<Deserializer> networkClientProvider;

    private a_2<Serializer> apiServiceProvider;

    private a_2<HeaderUpdater> sessionManagerProvider;

    private LegacyServiceModuleFactory transferService;

    private a_2<VisaTransferPresenter> transferRepositoryProvider;

    private a_2<CardPaymentController> transferPresenterProvider;

    private a_2<CodeSender> transferInteractorProvider;

    private a_2<ActivationPresenter> transferNavigatorProvider;

    private DaggerTransferCardComponent(DaggerTransferCardComponentBuilder builder) {

        initialize(builder);
    }

    public static DaggerTransferCardComponentBuilder builder() {
        return new DaggerTransferCardComponentBuilder();
    }


    /**
     * Assignment order matters because each provider is built from fields assigned above it, and a
     * field read before its assignment is still null. Context, Gson, Deserializer, Serializer and
     * HeaderUpdater come first because LegacyServiceModuleFactory needs all of them. From there,
     * the CardPaymentController chain runs through VisaTransferPresenter and the
     * ActivationPresenter chain runs through CodeSender.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DaggerTransferCardComponentBuilder builder) {

        this.contextProvider = c.a.a_2.a(ContextFactory.create(builder.appModule));

        // This single Gson provider is the input to both the Deserializer and the Serializer
        // below.
        this.gsonProvider = c.a.a_2.a(BundleGsonFactory.createGsonFactory(builder.transferFragmentModule));

        this.networkClientProvider =
                c.a.a_2.a(
                        BundleJsonReaderFactory.createJsonReaderFactory(
                                builder.transferFragmentModule, gsonProvider));

        this.apiServiceProvider =
                c.a.a_2.a(
                        BundleJsonConverterFactory.createJsonConverterFactory(
                                builder.transferFragmentModule, gsonProvider));

        this.sessionManagerProvider =
                c.a.a_2.a(
                        SessionManagerBundleFactory.createSessionManagerFactory(
                                builder.transferFragmentModule));

        // Both the VisaTransferPresenter factory and the CodeSender factory below read this field.
        this.transferService =
                LegacyServiceModuleFactory.create(builder.transferModule, contextProvider, networkClientProvider, apiServiceProvider, sessionManagerProvider);

        this.transferRepositoryProvider =
                c.a.a_2.a(
                        ProcessorSourceFactory.createProcessorSourceFactory(
                                builder.transferFragmentModule, transferService));

        this.transferPresenterProvider =
                c.a.a_2.a(
                        ProcessorPortFactory.createProcessorPortFactory(
                                builder.transferFragmentModule, transferRepositoryProvider));

        this.transferInteractorProvider =
                c.a.a_2.a(
                        ChannelSourceFactory.createChannelFactory(
                                builder.transferFragmentModule, transferService));

        this.transferNavigatorProvider =
                c.a.a_2.a(
                        ViewModelFactory.createViewModelFactory(
                                builder.transferFragmentModule, transferInteractorProvider));
    }

    /**
     * Calls two overloads of inject, picked by argument type, to supply the CardPaymentController
     * and then the ActivationPresenter. The same instance is returned.
     */
    private TransferFromInternationalVisaCardFragment injectFragment(TransferFromInternationalVisaCardFragment instance) {
        TransferFromInternationalVisaCardFragmentInjector.inject(instance, this.transferPresenterProvider.a());
        TransferFromInternationalVisaCardFragmentInjector.inject(instance, this.transferNavigatorProvider.a());
        return instance;
    }

    @Override
    public void injectMembers(TransferFromInternationalVisaCardFragment cardFragment) {
        injectFragment(cardFragment);
    }

    public static final class DaggerTransferCardComponentBuilder {
        private DomainModule transferFragmentModule;

        private LegacyServiceModule transferModule;

        private ContextModule appModule;

        private DaggerTransferCardComponentBuilder() {
        }

        /**
         * Only DomainModule has a default. If LegacyServiceModule or ContextModule was not set,
         * this throws IllegalStateException naming the missing class. The modules are handed to
         * the factories during construction, so setter calls made after build do not change a
         * component that was already built.
         */
        public TransferCardInjector build() {
            if (transferFragmentModule == null) {
                this.transferFragmentModule = new DomainModule();
            }
            if (transferModule == null) {
                throw new IllegalStateException(LegacyServiceModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerTransferCardComponent(this);
        }

        public DaggerTransferCardComponentBuilder setTransferModule(LegacyServiceModule transferModule) {
            this.transferModule = c.a.d_2.a(transferModule);
            return this;
        }

        public DaggerTransferCardComponentBuilder setAppModule(ContextModule appModule) {
            this.appModule = c.a.d_2.a(appModule);
            return this;
        }

        public DaggerTransferCardComponentBuilder setTransferFragmentModule(
                DomainModule transferFragmentModule) {
            this.transferFragmentModule = c.a.d_2.a(transferFragmentModule);
            return this;
        }
    }
}
